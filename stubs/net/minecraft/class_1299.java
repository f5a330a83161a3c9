// Stand-in for Minecraft's entity types (not served here): the constant carries its field's name.
package net.minecraft;

public class class_1299 {
    public static final String field_6112 = "field_6112";
}
