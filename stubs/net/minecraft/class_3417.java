// Stand-in for Minecraft's sound events (not served here): each constant carries its field's name.
package net.minecraft;

public class class_3417 {
    public static final String field_14865 = "field_14865", field_14671 = "field_14671";
}
