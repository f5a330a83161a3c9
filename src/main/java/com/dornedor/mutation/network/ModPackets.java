/*
 * Registers three client-to-server payload types, dash, rage and ultimate, each with a server
 * receiver. Every receiver reads the sending player and UUID, then queues the real work through
 * execute, where it checks and sets PlayerData cooldowns and applies the ability. Rage and
 * ultimate derive a level by the formula 1 + kills/20, as ServerEvents does, then spawn class_1538
 * entities at random offsets around the player and push nearby class_1309 entities away. The
 * timers set here are counted down only by PlayerData.tick, run from ServerEvents.
 */
package com.dornedor.mutation.network;

import com.dornedor.mutation.data.PlayerData;
import com.dornedor.mutation.powers.DashPower;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class ModPackets {

    public static void register() {

        // DASH PACKET
        PayloadTypeRegistry.playC2S().register(
                DashPayload.ID,
                DashPayload.CODEC
        );

        ServerPlayNetworking.registerGlobalReceiver(
                DashPayload.ID,
                (payload, context) -> {

                    class_3222 player = context.player();
                    UUID id = player.method_5667();

                    player.method_5682().execute(() -> {

                        // The check, dash and cooldown write run in one queued task, so the
                        // 200-tick cooldown (10 s) starts only after a dash happens; while it is
                        // above 0 the packet is ignored with no message, unlike rage and ultimate.
                        if (!PlayerData.canDash(id)) return;

                        DashPower.dash(player);

                        PlayerData.setDashCooldown(id, 200);
                    });
                }
        );


        // RAGE PACKET
        PayloadTypeRegistry.playC2S().register(
                RagePayload.ID,
                RagePayload.CODEC
        );

        ServerPlayNetworking.registerGlobalReceiver(
                RagePayload.ID,
                (payload, context) -> {

                    class_3222 player = context.player();
                    UUID id = player.method_5667();

                    player.method_5682().execute(() -> {

                        // Only rageCooldown gates reuse; rageDuration is not checked here.
                        if (!PlayerData.canRage(id)) {
                            player.method_7353(
                                    class_2561.method_43470("§7Rage is on cooldown!"),
                                    false
                            );
                            return;
                        }

                        // -------- ACTIVATE RAGE --------

                        // Calculate player level for scaling
                        int kills = player.method_14248().method_15025(
                                class_3468.field_15419.method_14956(class_3468.field_15414)
                        );
                        // Example: kills = 45 gives level 3, so rageDuration = 200 + 3 * 20 = 260
                        // ticks and the push factor below is 1.5 + 3 * 0.1 = 1.8.
                        int level = 1 + (kills / 20);

                        int rageDuration = 200 + (level * 20); // 10 sec + 1 sec per level
                        // Fixed whatever the level; since both timers start together, duration
                        // exceeds cooldown once level passes 20 (200 + 20 * 21 = 620).
                        int rageCooldown = 600;    // 30 sec

                        // From here ServerEvents sees isRaging as true and applies rage effects
                        // each tick until rageDuration reaches 0.
                        PlayerData.activateRage(id, rageDuration, rageCooldown);

                        // Send message to player
                        player.method_7353(
                                class_2561.method_43470("§c§lRAGE MODE ACTIVATED!"),
                                false
                        );

                        // -------- LIGHTNING STRIKES --------
                        // Summon lightning strikes nearby
                        Random random = new Random();
                        int strikeCount = 3; // Number of lightning bolts

                        for (int i = 0; i < strikeCount; i++) {
                            // Random offset from player (within 3 blocks)
                            double offsetX = (random.nextDouble() - 0.5) * 6;
                            double offsetZ = (random.nextDouble() - 0.5) * 6;

                            class_1538 lightning =
                                    new class_1538(
                                            class_1299.field_6112,
                                            player.method_37908()
                                    );

                            lightning.method_24203(
                                    player.method_23317() + offsetX,
                                    player.method_23318(),
                                    player.method_23321() + offsetZ
                            );

                            lightning.method_29498(true); // Visual effect only
                            player.method_37908().method_8649(lightning);
                        }

                        // -------- PUSH NEARBY ENTITIES --------
                        // Knockback effect
                        class_238 area = new class_238(
                                player.method_24515()
                        ).method_1014(5);

                        List<class_1309> entities =
                                player.method_37908().method_8390(
                                        class_1309.class,
                                        area,
                                        e -> e != player
                                );

                        for (class_1309 entity : entities) {
                            // Only the first and third components of diff are scaled by 1.5 +
                            // level * 0.1, e.g. 1.8 at level 3; the middle argument stays at 0.5,
                            // so the vertical push does not grow with level.
                            class_243 diff = entity.method_19538().method_1020(player.method_19538()).method_1029();
                            entity.method_5762(
                                    diff.field_1352 * (1.5 + level * 0.1), // Scaled force
                                    0.5,
                                    diff.field_1350 * (1.5 + level * 0.1)
                            );
                        }

                        // -------- RAGE SOUND --------
                        player.method_37908().method_8396(
                                null,
                                player.method_24515(),
                                class_3417.field_14865,
                                class_3419.field_15248,
                                1.0F,
                                1.0F
                        );
                    });
                }
        );
        
        // ULTIMATE PACKET
        PayloadTypeRegistry.playC2S().register(
                UltimatePayload.ID,
                UltimatePayload.CODEC
        );

        ServerPlayNetworking.registerGlobalReceiver(
                UltimatePayload.ID,
                (payload, context) -> {
                    class_3222 player = context.player();
                    UUID id = player.method_5667();

                    player.method_5682().execute(() -> {
                        // Check Level Requirement (Level 5)
                        int kills = player.method_14248().method_15025(
                                class_3468.field_15419.method_14956(class_3468.field_15414)
                        );
                        // Level 5 needs kills of at least 80, since 1 + 80/20 = 5; the level is
                        // checked before the cooldown, so a player under level 5 never starts or
                        // sees the cooldown.
                        int level = 1 + (kills / 20);
                        
                        if (level < 5) {
                             player.method_7353(class_2561.method_43470("§7Ultimate unlocks at Level 5!"), false);
                             return;
                        }

                        if (!PlayerData.canUltimate(id)) {
                            player.method_7353(class_2561.method_43470("§7Ultimate is on cooldown!"), false);
                            return;
                        }

                        // Activate Ultimate
                        PlayerData.setUltimateCooldown(id, 1200); // 60 seconds
                        
                        player.method_7353(class_2561.method_43470("§6§lULTIMATE AWAKENING!"), false);
                        
                        // Visual/Physical Effects
                        // Heavy Lightning Storm
                        for (int i = 0; i < 8; i++) {
                            // Math.random() - 0.5 lies in [-0.5, 0.5), so the eight strikes land
                            // within [-5, 5) blocks, wider than rage's [-3, 3).
                            double offsetX = (Math.random() - 0.5) * 10;
                            double offsetZ = (Math.random() - 0.5) * 10;
                            
                            class_1538 lightning = new class_1538(
                                    class_1299.field_6112,
                                    player.method_37908()
                            );
                            lightning.method_24203(player.method_23317() + offsetX, player.method_23318(), player.method_23321() + offsetZ);
                            lightning.method_29498(true);
                            player.method_37908().method_8649(lightning);
                        }
                        
                        // AoE Push
                        class_238 area = new class_238(player.method_24515()).method_1014(10);
                        List<class_1309> entities = player.method_37908().method_8390(
                                class_1309.class, area, e -> e != player);
                        
                        for (class_1309 entity : entities) {
                             class_243 diff = entity.method_19538().method_1020(player.method_19538()).method_1029();
                             entity.method_5762(diff.field_1352 * 3.0, 1.0, diff.field_1350 * 3.0);
                        }
                        
                        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14671, class_3419.field_15248, 1.5F, 1.0F);
                    });
                }
        );
    }
}
