// Stand-in for Minecraft's server player (not served here): what it is shown, its effects, boss bars and stats.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1309 {
    private final MinecraftServer server;
    private final StatHandler stats = new StatHandler();
    public final List<String> chat = new ArrayList<>();
    public String actionBar;
    public final Map<String, class_1293> effects = new LinkedHashMap<>();
    public final List<class_3213> bossBars = new ArrayList<>();

    public class_3222(MinecraftServer server) {
        super(server.world);
        this.server = server;
    }

    public MinecraftServer method_5682() {
        return server;
    }

    public class_3218 method_51469() { // its server world
        return server.world;
    }

    public StatHandler method_14248() {
        return stats;
    }

    public void method_43496(class_2561 text) {
        chat.add(text.string());
    }

    public void method_7353(class_2561 text, boolean actionBar) {
        if (actionBar) this.actionBar = text.string();
        else chat.add(text.string());
    }

    /**
     * Always replaces any effect of the same type, whereas Minecraft keeps the stronger or longer
     * one and reports whether anything changed.
     */
    public void method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
    }
}
