/*
 * Drives the mod through example.Main. Each test gets a fresh server, player and client, sets the
 * kill count to choose a mutation level, queues key presses and runs game ticks. It then checks
 * what the stubs recorded: velocities, chat, action bar, boss bars, effects, particles, sounds and
 * cosmetic lightning. Main.start runs once for the class, so the registered payloads, receivers,
 * key bindings and tick listeners are shared by every test, while worlds and players are not.
 * Comments such as "tick 201" count game ticks from the start of the test, so the cooldown edges
 * are checked one tick either side.
 */
package com.dornedor.mutation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dornedor.mutation.network.DashPayload;
import com.dornedor.mutation.network.RagePayload;
import com.dornedor.mutation.network.UltimatePayload;
import com.google.gson.JsonObject;

import java.util.List;

import example.Main;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.Entity;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_304;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

// Starts the mod once, as the example does; each test has its own server and player.
class MutationModTest {
    /**
     * JUnit builds a new instance for each test method, so each test has its own Main. Its client
     * also becomes MinecraftClient.instance, so payloads sent during this test are credited to
     * this player.
     */
    private final Main game = new Main();
    private final class_3222 player = game.player;

    /**
     * Runs once because start appends to static lists and listener sets, and a second run would
     * register everything twice.
     */
    @BeforeAll
    static void start() throws Exception {
        Main.start();
    }

    @Test
    void loadingRegistersThePayloadsAndTheKeys() throws Exception {
        String modId = Main.json("/fabric.mod.json").get("id").getAsString();
        for (var id : List.of(DashPayload.ID, RagePayload.ID, UltimatePayload.ID)) {
            assertEquals(modId, id.id().namespace());
            assertTrue(PayloadTypeRegistry.playC2S().codecs.containsKey(id), id + " C2S");
            assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(id), id + " receiver");
        }
        JsonObject names = Main.json("/assets/mutationmod/lang/en_us.json");
        // Compares in registration order, so this also fixes which key is registered first.
        assertEquals(List.of(GLFW.GLFW_KEY_R, GLFW.GLFW_KEY_G, GLFW.GLFW_KEY_H), KeyBindingHelper.KEYS.stream().map(key -> key.code).toList());
        for (class_304 key : KeyBindingHelper.KEYS) {
            assertEquals("category.mutationmod", key.category);
            assertTrue(names.has(key.name) && names.has(key.category), key.name);
        }
    }

    @Test
    void dashPushesAlongTheLookThenWaits200Ticks() {
        game.kills(40); // level 3
        game.press('R');
        game.tick(1);
        // The push this test expects at level 3 is 1.5 + 3 x 0.1 = 1.8 along the look (0, 0, 1),
        // plus 0.1 upward.
        double power = 1.5 + 3 * 0.1;
        assertVelocity(0, 0.1, power, player);
        assertTrue(player.field_6037);
        assertEquals(List.of("field_11204 at (0.0, 64.0, 0.0)"), game.server.world.particles);

        // The press before the next tick lands on tick 1 + 198 + 1 = 200, still inside the
        // cooldown from tick 1, so the velocity must not change. Tick 201 adds a second push onto
        // the first, giving (0, 0.2, 3.6), because nothing in the stubs slows the player.
        game.tick(198);
        game.press('R');
        game.tick(1); // tick 200: still cooling down
        assertVelocity(0, 0.1, power, player);
        game.press('R');
        game.tick(1); // tick 201
        assertVelocity(0, 0.2, 2 * power, player);
    }

    @Test
    void rageStrikesPushesNearMobsAndLastsByLevel() {
        game.kills(40); // level 3
        // Near is 5 blocks away (a 3-4-5 triangle) and far is 8, so the rage reach lies between
        // them. Near's push follows its direction from the player, (0.6, 0.8), times the force,
        // plus 0.5 upward.
        class_1309 near = game.mob(3, 64, 4), far = game.mob(8, 64, 0);
        game.press('G');
        game.tick(1);
        assertTrue(player.chat.contains("§c§lRAGE MODE ACTIVATED!"));
        assertEquals(3, bolts());
        double force = 1.5 + 3 * 0.1;
        assertVelocity(0.6 * force, 0.5, 0.8 * force, near);
        assertVelocity(0, 0, 0, far);
        assertVelocity(0, 0, 0, player);
        assertEquals(1, game.server.world.sounds.size());
        assertEquals(List.of("field_29644 at (0.0, 65.0, 0.0)", "field_11240 at (0.0, 64.5, 0.0)"), game.server.world.particles);

        // effects renewed every tick while raging, 200 + 20 x level ticks from the press
        game.tick(258);
        // After the press on tick 1, 258 more ticks reach tick 259. The stub server lowers
        // durations before the end-tick listeners run, so a value of 40 means the effect was
        // renewed this tick. On tick 260 it reads 39, which shows renewal has stopped.
        assertEquals(new class_1293(class_1294.field_5910, 40, 1), player.effects.get(class_1294.field_5910));
        assertEquals(new class_1293(class_1294.field_5904, 40, 1), player.effects.get(class_1294.field_5904));
        game.tick(1);
        assertEquals(39, player.effects.get(class_1294.field_5910).duration());

        // 260 + 339 = 599, so this press lands on tick 600, still cooling down, and the bolt count
        // stays at 3. Tick 601 activates again and adds 3 more bolts.
        game.tick(339);
        game.press('G');
        game.tick(1); // tick 600: cooldown
        assertEquals("§7Rage is on cooldown!", last(player.chat));
        assertEquals(3, bolts());
        game.press('G');
        game.tick(1); // tick 601
        assertEquals("§c§lRAGE MODE ACTIVATED!", last(player.chat));
        assertEquals(6, bolts());
    }

    @Test
    void ultimateUnlocksAtLevel5AndWaits1200Ticks() {
        game.kills(79); // level 4
        // Both mobs lie along the player's look, at 9 and 12 blocks. Only near should receive the
        // (0, 1.0, 3.0) push.
        class_1309 near = game.mob(0, 64, 9), far = game.mob(0, 64, 12);
        game.press('H');
        game.tick(1);
        assertTrue(player.chat.contains("§7Ultimate unlocks at Level 5!"));
        assertEquals(0, bolts());
        assertVelocity(0, 0, 0, near);
        assertTrue(game.server.world.sounds.isEmpty());

        // This accepted press is on tick 2, so the cooldown edges are tick 1201 (refused) and tick
        // 1202 (accepted). Each activation adds 8 cosmetic bolts, so the total reaches 16.
        game.kills(80); // level 5
        game.press('H');
        game.tick(1); // tick 2
        assertTrue(player.chat.contains("§6§lULTIMATE AWAKENING!"));
        assertEquals(8, bolts());
        assertVelocity(0, 1.0, 3.0, near);
        assertVelocity(0, 0, 0, far);
        assertEquals(1, game.server.world.sounds.size());

        game.tick(1198);
        game.press('H');
        game.tick(1); // tick 1201
        assertEquals("§7Ultimate is on cooldown!", last(player.chat));
        game.press('H');
        game.tick(1); // tick 1202
        assertEquals(16, bolts());
    }

    @Test
    void serverTickShowsLevelBarLevelUpsAndCooldowns() {
        // 45 kills is level 3, with 5 of the 20 kills toward the next level, so the bar reads
        // 0.25. Only one level-up message appears.
        game.kills(45);
        game.tick(1);
        assertEquals(1, player.bossBars.size());
        class_3213 bar = player.bossBars.get(0);
        assertEquals("§aMutation Level 3", bar.name);
        assertEquals(5 / 20f, bar.percent);
        assertTrue(bar.players.contains(player));
        assertEquals(List.of("§a§lLEVEL UP! Mutation Level: 3"), player.chat);
        assertNull(player.actionBar);

        // 59 kills is still level 3, so no chat is added. At 60 the same bar object is renamed and
        // reset to 0, rather than a second bar being added.
        game.kills(59);
        game.tick(1);
        assertEquals(1, player.chat.size());
        game.kills(60);
        game.tick(1);
        assertEquals("§a§lLEVEL UP! Mutation Level: 4", last(player.chat));
        assertEquals("§aMutation Level 4", bar.name);
        assertEquals(0f, bar.percent);

        game.kills(80); // level 5 for the ultimate
        game.press('R');
        game.press('G');
        game.press('H');
        game.tick(1);
        // Remaining ticks are shown in whole seconds by integer division: 199/20 = 9, 599/20 = 29,
        // 1199/20 = 59.
        assertEquals("§bDash: " + 199 / 20 + "s  §cRage: " + 599 / 20 + "s  §6Ultimate: " + 1199 / 20 + "s", player.actionBar);
    }

    private long bolts() {
        // Counts cosmetic bolts across the whole world, so the total builds up over a test.
        return game.server.world.entities.stream().filter(e -> e instanceof class_1538 bolt && bolt.cosmetic).count();
    }

    private static String last(List<String> lines) {
        return lines.get(lines.size() - 1);
    }

    /**
     * Allows a 1e-9 tolerance because sums such as 1.5 + 3 * 0.1 are not exact in binary floating
     * point.
     */
    private static void assertVelocity(double x, double y, double z, Entity entity) {
        assertEquals(x, entity.velocity.field_1352, 1e-9);
        assertEquals(y, entity.velocity.field_1351, 1e-9);
        assertEquals(z, entity.velocity.field_1350, 1e-9);
    }
}
