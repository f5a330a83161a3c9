// Stand-in for Minecraft's client (not served here): the player it is connected as, and its tick.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_3222;

public class MinecraftClient {
    public static MinecraftClient instance;
    public final class_3222 player;

    public MinecraftClient(class_3222 player) {
        this.player = player;
        instance = this;
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.accept(this));
    }
}
