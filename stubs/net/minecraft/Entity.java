// Stand-in for Minecraft's entity (not served here): a place, a velocity and a look direction in a world.
package net.minecraft;

import java.util.UUID;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final World world;
    private class_243 pos = new class_243(0, 0, 0);
    public class_243 velocity = new class_243(0, 0, 0);
    public class_243 look;
    public boolean field_6037; // velocity modified

    public Entity(World world) {
        this.world = world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public World method_37908() {
        return world;
    }

    public void method_24203(double x, double y, double z) { // set position
        pos = new class_243(x, y, z);
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_24515() { // block position
        return new class_243(Math.floor(pos.field_1352), Math.floor(pos.field_1351), Math.floor(pos.field_1350));
    }

    /**
     * The tick delta is ignored and the stored look is returned, whereas Minecraft derives the
     * direction from the entity's pitch and yaw.
     */
    public class_243 method_5828(float tickDelta) {
        return look;
    }

    public void method_5762(double x, double y, double z) { // add velocity
        velocity = velocity.method_1020(new class_243(-x, -y, -z));
    }
}
