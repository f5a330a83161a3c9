// Stand-in for Minecraft's particle types (not served here): each constant carries its field's name.
package net.minecraft;

public class class_2398 {
    public static final String field_29644 = "field_29644", field_11240 = "field_11240", field_11204 = "field_11204";
}
