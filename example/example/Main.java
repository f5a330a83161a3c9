// The start here: plays Fabric's and Minecraft's part around the mod, from commands typed on standard input.
package example;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.Entity;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.client.MinecraftClient;
import net.minecraft.server.MinecraftServer;

public class Main {
    public final MinecraftServer server = new MinecraftServer();
    /**
     * The server's player is created and added to the world by join. The client below is bound to
     * it, and the MinecraftClient constructor also makes that client MinecraftClient.instance,
     * which ClientPlayNetworking.send uses as the sender.
     */
    public final class_3222 player = server.join();
    public final MinecraftClient client = new MinecraftClient(player);
    /**
     * How many entries of the world's entity list show has already scanned for lightning. This
     * relies on entities only ever being appended, which is all method_8649 does.
     */
    private int entitiesShown;

    /** The server with one player at 0 64 0 looking along +Z, and the client connected as that player. */
    public Main() {
        player.method_24203(0, 64, 0);
        // Set directly and not normalized, unlike the look command in main.
        player.look = new class_243(0, 0, 1);
    }

    public static JsonObject json(String resource) throws Exception {
        // A missing resource gives a null stream, so the reader constructor throws
        // NullPointerException. A top level that is not an object makes getAsJsonObject throw
        // IllegalStateException.
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Starts the mod as Fabric does: the classes fabric.mod.json names under main, then under client. */
    public static void start() throws Exception {
        // Kept separate from the constructor so registration happens once per process while each
        // Main gets a fresh server. Each listed name must be a class with a public no-argument
        // constructor of the matching interface, or the reflection or the cast throws.
        JsonObject entrypoints = json("/fabric.mod.json").getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main"))
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
    }

    public void kills(int count) {
        // Replaces the kill count rather than adding to it, under the same key that
        // StatHandler.method_15024 builds from these two constants. For example, kills 40 followed
        // by kills 45 leaves 45.
        player.method_14248().counts.put(class_3468.field_15419.method_14956(class_3468.field_15414), count);
    }

    public class_1309 mob(double x, double y, double z) {
        class_1309 mob = new class_1309(server.world);
        mob.method_24203(x, y, z);
        server.world.method_8649(mob);
        return mob;
    }

    public void press(char key) {
        // Adds a pending press to each binding whose code equals the character. This works for
        // letters because GLFW letter codes are the upper-case ASCII codes, for example 'R' is 82.
        // Presses are used up by method_1436 during client ticks.
        for (class_304 binding : KeyBindingHelper.KEYS) if (binding.code == key) binding.presses++;
    }

    /** Game ticks: each a client tick, then a server tick. */
    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            // The client goes first, so a press taken in a client tick is sent and handled before
            // the server tick of the same game tick.
            client.tick();
            server.tick();
        }
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        start();
        Main game = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // A blank line splits into one empty word, which falls to the unknown-command branch.
            String[] word = line.trim().split("\\s+");
            out.println("> " + line);
            try {
                switch (word[0]) {
                    case "kills" -> game.kills(Integer.parseInt(word[1]));
                    case "mob" -> game.mob(Double.parseDouble(word[1]), Double.parseDouble(word[2]), Double.parseDouble(word[3]));
                    // For example, look 0 0 2 becomes (0.0, 0.0, 1.0). Look 0 0 0 divides by zero
                    // and gives NaN components instead of an error.
                    case "look" -> game.player.look = new class_243(Double.parseDouble(word[1]), Double.parseDouble(word[2]), Double.parseDouble(word[3])).method_1029();
                    // Only the first character is used, upper-cased, so "press r" and "press rage"
                    // both press R.
                    case "press" -> game.press(word[1].toUpperCase().charAt(0));
                    case "tick" -> game.tick(Integer.parseInt(word[1]));
                    default -> {
                        out.println("unknown command: " + line);
                        continue;
                    }
                }
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                out.println("missing or unreadable number: " + line);
                continue;
            }
            // Runs only after a command that was understood. Errors skip it, so their output
            // carries over to the next show.
            game.show(out);
        }
    }

    /** What the player now sees, and what happened in the world since the last command. */
    private void show(PrintStream out) {
        // Chat and the action bar are printed once and then cleared, so each show lists only new
        // messages. Boss bars, velocity and effects are printed every time as current state.
        player.chat.forEach(line -> out.println("chat: " + line));
        player.chat.clear();
        if (player.actionBar != null) out.println("action bar: " + player.actionBar);
        player.actionBar = null;
        for (class_3213 bar : player.bossBars) out.println("boss bar: " + bar.name + " " + bar.percent);
        out.println("player velocity: " + player.velocity + ", effects: " + player.effects.values());
        List<Entity> entities = server.world.entities;
        // Only entities added since the last show are scanned, so each bolt is reported once,
        // while mobs are listed every time.
        for (Entity entity : entities.subList(entitiesShown, entities.size()))
            if (entity instanceof class_1538 bolt) out.println("lightning at " + bolt.method_19538() + (bolt.cosmetic ? ", cosmetic" : ""));
        entitiesShown = entities.size();
        for (Entity entity : entities)
            if (entity instanceof class_1309 && entity != player) out.println("mob at " + entity.method_19538() + ", velocity " + entity.velocity);
        showCounted(out, "sound", server.world.sounds);
        showCounted(out, "particle", server.world.particles);
    }

    /**
     * Merges equal lines in first-seen order and adds a count only above one, so three identical
     * sound lines print once ending in x3. It then empties the list, so the next show starts
     * fresh.
     */
    private static void showCounted(PrintStream out, String kind, List<String> made) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String one : made) counts.merge(one, 1, Integer::sum);
        counts.forEach((one, count) -> out.println(kind + ": " + one + (count > 1 ? " x" + count : "")));
        made.clear();
    }
}
