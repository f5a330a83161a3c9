// Stand-in for Minecraft's input types (class_307) (not served here): the constant carries its field's name.
package net.minecraft;

public class class_3675 {
    public static class class_307 {
        public static final String field_1668 = "field_1668";
    }
}
