/*
 * Registers three client key bindings, on R, G and H, under one shared category, then hooks a
 * listener run at the end of each client tick that sends a matching network payload for each of
 * these keys. The listener reads the static binding fields, so register must run before the first
 * client tick.
 */
package com.dornedor.mutation.registry;

import com.dornedor.mutation.network.DashPayload;
import com.dornedor.mutation.network.RagePayload;
import com.dornedor.mutation.network.UltimatePayload;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class ModKeybinds {

    /**
     * These stay null until register assigns them.
     */
    public static class_304 DASH_KEY;
    public static class_304 RAGE_KEY;
    public static class_304 ULTIMATE_KEY;

    public static void register() {
        // Touche R
        DASH_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.mutationmod.dash",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                "category.mutationmod"
        ));

        // Touche G
        RAGE_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.mutationmod.rage",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "category.mutationmod"
        ));

        // Touche H
        ULTIMATE_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.mutationmod.ultimate",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H,
                "category.mutationmod"
        ));

        // Enregistrement des actions
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each true result from the binding sends one new payload, and the loop stops at the
            // first false one; the two loops below do the same for their keys.
            while (DASH_KEY.method_1436()) {
                ClientPlayNetworking.send(new DashPayload());
            }
            while (RAGE_KEY.method_1436()) {
                ClientPlayNetworking.send(new RagePayload());
            }
            while (ULTIMATE_KEY.method_1436()) {
                ClientPlayNetworking.send(new UltimatePayload());
            }
        });
    }
}
