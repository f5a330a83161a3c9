// Stand-in for Minecraft's server world (not served here): the particles it sends to the players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends World {
    public final List<String> particles = new ArrayList<>();

    public void method_14199(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(particle + " at " + new class_243(x, y, z));
    }
}
