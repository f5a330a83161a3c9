// Stand-in for Minecraft's lightning bolt (not served here): its place and whether it is cosmetic only.
package net.minecraft;

public class class_1538 extends Entity {
    public boolean cosmetic;

    public class_1538(String type, World world) {
        super(world);
    }

    public void method_29498(boolean cosmetic) {
        this.cosmetic = cosmetic;
    }
}
