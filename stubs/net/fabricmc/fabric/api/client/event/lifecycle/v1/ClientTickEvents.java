// Stand-in for Fabric API's ClientTickEvents (not served here): fired by MinecraftClient.tick().
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.MinecraftClient;

public final class ClientTickEvents {
    public static final Event<Consumer<MinecraftClient>> END_CLIENT_TICK = new Event<>();
}
