/*
 * Client-side entry point that only registers the mod's keybinds through ModKeybinds when the
 * client initializes.
 */
package com.dornedor.mutation;

import com.dornedor.mutation.registry.ModKeybinds;

import net.fabricmc.api.ClientModInitializer;

public class MutationClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register keybinds
        ModKeybinds.register();
    }
}
