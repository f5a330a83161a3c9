// Stand-in for Minecraft's packet buffer (not served here): the mod's unit codecs write nothing, so it holds nothing.
package net.minecraft;

public class class_2540 {}
