/*
 * Keeps per-player timers, counted in server ticks, in four static maps keyed by UUID: dash
 * cooldown, rage cooldown, rage duration and ultimate cooldown. ModPackets checks and sets them
 * when abilities are used, and ServerEvents calls tick once per server tick and reads them for
 * rage effects and the cooldown text. A UUID with no entry reads as 0, so it may use every ability
 * and is not raging.
 */
package com.dornedor.mutation.data;

import java.util.HashMap;
import java.util.UUID;

public class PlayerData {

    private static final HashMap<UUID, Integer> dashCooldown = new HashMap<>();

    private static final HashMap<UUID, Integer> rageCooldown = new HashMap<>();
    private static final HashMap<UUID, Integer> rageDuration = new HashMap<>();
    
    private static final HashMap<UUID, Integer> ultimateCooldown = new HashMap<>();

    // --- DASH ---
    public static boolean canDash(UUID id) {
        return dashCooldown.getOrDefault(id, 0) <= 0;
    }

    public static void setDashCooldown(UUID id, int ticks) {
        dashCooldown.put(id, ticks);
    }
    
    public static int getDashCooldown(UUID id) {
        return dashCooldown.getOrDefault(id, 0);
    }

    // --- RAGE ---
    public static boolean canRage(UUID id) {
        return rageCooldown.getOrDefault(id, 0) <= 0;
    }

    /**
     * Both timers start together but count down separately, so the cooldown alone decides when
     * rage can be used again.
     */
    public static void activateRage(UUID id, int durationTicks, int cooldownTicks) {
        rageDuration.put(id, durationTicks);
        rageCooldown.put(id, cooldownTicks);
    }

    public static boolean isRaging(UUID id) {
        return rageDuration.getOrDefault(id, 0) > 0;
    }

    public static int getRageDuration(UUID id) {
        return rageDuration.getOrDefault(id, 0);
    }

    public static int getRageCooldown(UUID id) {
        return rageCooldown.getOrDefault(id, 0);
    }

    // --- ULTIMATE ---
    public static boolean canUltimate(UUID id) {
        return ultimateCooldown.getOrDefault(id, 0) <= 0;
    }
    
    public static void setUltimateCooldown(UUID id, int ticks) {
        ultimateCooldown.put(id, ticks);
    }
    
    public static int getUltimateCooldown(UUID id) {
        return ultimateCooldown.getOrDefault(id, 0);
    }

    // --- TICK HANDLER ---
    public static void tick() {
        // Decrement all timers
        dashCooldown.replaceAll((u, v) -> v > 0 ? v - 1 : 0);
        
        // Each value above 0 drops by 1 and anything else becomes 0; entries are never removed,
        // only held at 0.
        rageCooldown.replaceAll((u, v) -> v > 0 ? v - 1 : 0);
        rageDuration.replaceAll((u, v) -> v > 0 ? v - 1 : 0);
        
        ultimateCooldown.replaceAll((u, v) -> v > 0 ? v - 1 : 0);
    }
}
