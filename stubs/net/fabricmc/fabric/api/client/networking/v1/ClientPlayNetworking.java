// Stand-in for Fabric API's ClientPlayNetworking (not served here): sends a payload to the server in this process.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.minecraft.client.MinecraftClient;

public final class ClientPlayNetworking {

    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_8710.class_9154<?> id = payload.method_56479();
        var codec = (class_9139<class_2540, class_8710>) PayloadTypeRegistry.playC2S().codecs.get(id);
        if (codec == null) throw new IllegalArgumentException("Payload type not registered for play C2S: " + id);

        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        var receiver = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.RECEIVERS.get(id);
        // Unlike Fabric, which sends a packet to the server, this calls the receiver at once on
        // the calling thread.
        receiver.receive(codec.decode(buf), new ServerPlayNetworking.Context(MinecraftClient.instance.player));
    }
}
