/*
 * Runs at the end of every server tick: advances all PlayerData timers, then for each listed
 * player derives a level from the kills value, updates a per-player class_3213 bar and level-up
 * message, applies rage effects while raging, and shows remaining cooldowns. Two static maps keyed
 * by UUID carry state between ticks: each player's bar and the last level announced.
 */
package com.dornedor.mutation.events;

import com.dornedor.mutation.data.PlayerData;

import java.util.HashMap;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1259;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3468;

public class ServerEvents {

    /**
     * Absent reads as 0 and level is at least 1, so each UUID gets a LEVEL UP message on its first
     * tick here.
     */
    private static final HashMap<UUID, Integer> lastLevel =
            new HashMap<>();

    private static final HashMap<UUID, class_3213> xpBars =
            new HashMap<>();

    public static void register() {

        ServerTickEvents.END_SERVER_TICK.register(server -> {

            // Ticking before the loop means this tick's displays read timers already decremented
            // once.
            PlayerData.tick();

            for (class_3222 player :
                    server.method_3760().method_14571()) {

                UUID id = player.method_5667();

                // LEVEL
                // XP (based on mobs killed)
                int kills = player.method_14248().method_15024(
                        class_3468.field_15419,
                        class_3468.field_15414
                );

                // Example: kills = 45 gives level 1 + 45/20 = 3, xpInLevel 5 and progress 0.25;
                // the level holds until the next multiple of 20.
                int level = 1 + (kills / 20); // every 20 kills = new level
                int xpInLevel = kills % 20;   // progress inside level

                float progress = xpInLevel / 20f;

                // XP BAR (BossBar)
                class_3213 bar = xpBars.computeIfAbsent(id,
                        u -> new class_3213(
                                class_2561.method_43470("§aMutation Level " + level),
                                class_1259.class_1260.field_5785,
                                class_1259.class_1261.field_5795
                        ));

                // Set every tick because the lambda above runs only when the bar is first made, so
                // its title would otherwise keep the first level.
                bar.method_5413(class_2561.method_43470("§aMutation Level " + level));
                bar.method_5408(progress);
                bar.method_14088(player);

                // Level-up detection
                int last = lastLevel.getOrDefault(id, 0);

                // Any change, not only a rise, sends the message; storing level after it keeps
                // that to one message per change.
                if (level != last) {

                    player.method_43496(
                            class_2561.method_43470(
                                    "§a§lLEVEL UP! Mutation Level: "
                                            + level)
                    );

                    lastLevel.put(id, level);
                }

                // Rage effects and particles
                if (PlayerData.isRaging(id)) {

                    // Applied again on every tick while isRaging holds, for the whole rage
                    // duration.
                    player.method_6092(new class_1293(
                            class_1294.field_5910, 40, 1));

                    player.method_6092(new class_1293(
                            class_1294.field_5904, 40, 1));

                    player.method_51469().method_14199(
                            class_2398.field_29644,
                            player.method_23317(),
                            player.method_23318() + 1,
                            player.method_23321(),
                            0,
                            0,
                            0.2,
                            0,
                            1
                    );

                    player.method_51469().method_14199(
                            class_2398.field_11240,
                            player.method_23317(),
                            player.method_23318() + 0.5,
                            player.method_23321(),
                            0,
                            0,
                            0.1,
                            0,
                            1
                    );
                }

                // COOLDOWN ACTION BAR
                int dashCD = PlayerData.getDashCooldown(id) / 20;
                // Dividing by 20 gives whole seconds rounded down: 199 ticks shows 9s, and under
                // 20 ticks shows 0, which is left out of the text.
                int rageCD = PlayerData.getRageCooldown(id) / 20;
                int ultCD = PlayerData.getUltimateCooldown(id) / 20;

                String cdText = "";

                if (dashCD > 0) cdText += "§bDash: " + dashCD + "s  ";
                if (rageCD > 0) cdText += "§cRage: " + rageCD + "s  ";
                if (ultCD > 0) cdText += "§6Ultimate: " + ultCD + "s";

                if (!cdText.isEmpty()) {

                    player.method_7353(
                            class_2561.method_43470(cdText),
                            true
                    );
                }
            }

        });
    }
}
