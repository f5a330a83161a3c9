// Stand-in for Minecraft's key binding (not served here): its names and key code, and the presses not yet taken.
package net.minecraft;

public class class_304 {
    public final String name, category;
    public final int code;
    public int presses;

    public class_304(String name, String type, int code, String category) {
        this.name = name;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
