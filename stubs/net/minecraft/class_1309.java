// Stand-in for Minecraft's living entity (not served here): a mob, or the player.
package net.minecraft;

public class class_1309 extends Entity {
    public class_1309(World world) {
        super(world);
    }
}
