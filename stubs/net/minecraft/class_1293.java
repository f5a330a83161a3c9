// Stand-in for Minecraft's status effect instance (not served here).
package net.minecraft;

public record class_1293(String effect, int duration, int amplifier) {}
