// Stand-in for Minecraft's stat handler (not served here): a player's count of each stat.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class StatHandler {
    public final Map<String, Integer> counts = new HashMap<>();

    public int method_15025(String stat) {
        return counts.getOrDefault(stat, 0);
    }

    public int method_15024(class_3468 type, String key) {
        return method_15025(type.method_14956(key));
    }
}
