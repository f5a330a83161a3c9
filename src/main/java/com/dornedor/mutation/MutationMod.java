/*
 * Common entry point: registers the three client-to-server payloads with their receivers, then the
 * end-of-tick server handler, and prints a load message.
 */
package com.dornedor.mutation;

import com.dornedor.mutation.events.ServerEvents;
import com.dornedor.mutation.network.ModPackets;

import net.fabricmc.api.ModInitializer;

public class MutationMod implements ModInitializer {

    @Override
    public void onInitialize() {
        // Register networking packets
        ModPackets.register();
        
        // Register server-side events (tick handling, etc)
        ServerEvents.register();
        
        System.out.println("[MutationMod] Loaded Successfully!");
    }
}
