// Stand-in for Minecraft's server (not served here): one world, its players, and a tick that runs queued tasks.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
    public final class_3218 world = new class_3218();
    private final List<class_3222> players = new ArrayList<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    /** A player joins and stands in the world. */
    public class_3222 join() {
        class_3222 player = new class_3222(this);
        players.add(player);
        world.method_8649(player);
        return player;
    }

    /**
     * Returns the server; Minecraft returns its player manager.
     */
    public MinecraftServer method_3760() { // the player list, folded into the server
        return this;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** One tick: effects wear off, queued tasks run, then END_SERVER_TICK. */
    public void tick() {
        for (class_3222 player : players) {
            player.effects.replaceAll((k, e) -> new class_1293(k, e.duration() - 1, e.amplifier()));
            player.effects.values().removeIf(e -> e.duration() <= 0);
        }
        while (!tasks.isEmpty()) tasks.poll().run();
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.accept(this));
    }
}
