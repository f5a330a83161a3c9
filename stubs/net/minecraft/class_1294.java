// Stand-in for Minecraft's status effects (not served here): each constant carries its field's name.
package net.minecraft;

public class class_1294 {
    public static final String field_5910 = "field_5910", field_5904 = "field_5904";
}
