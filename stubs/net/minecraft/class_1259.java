// Stand-in for Minecraft's boss bar colours (class_1260) and styles (class_1261) (not served here).
package net.minecraft;

public class class_1259 {
    public static class class_1260 {
        public static final String field_5785 = "field_5785";
    }

    public static class class_1261 {
        public static final String field_5795 = "field_5795";
    }
}
