// Stand-in for Minecraft's server boss bar (not served here): its name, percent and players.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_3213 {
    public String name;
    public float percent;
    public final Set<class_3222> players = new LinkedHashSet<>();

    /**
     * Colour and style ignored, unlike Minecraft.
     */
    public class_3213(class_2561 name, String color, String style) {
        method_5413(name);
    }

    public void method_5413(class_2561 name) {
        this.name = name.string();
    }

    public void method_5408(float percent) {
        this.percent = percent;
    }

    public void method_14088(class_3222 player) {
        if (players.add(player)) player.bossBars.add(this);
    }
}
