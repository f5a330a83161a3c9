// Stand-in for Minecraft's stats (not served here): a stat type names the stat of a key; constants carry their field's name.
package net.minecraft;

public class class_3468 {
    public static final class_3468 field_15419 = new class_3468("field_15419");
    public static final String field_15414 = "field_15414";

    private final String name;

    private class_3468(String name) {
        this.name = name;
    }

    public String method_14956(String key) {
        return name + "/" + key;
    }
}
