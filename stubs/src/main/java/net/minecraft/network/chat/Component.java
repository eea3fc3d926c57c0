// Stand-in for Minecraft.
package net.minecraft.network.chat;
public interface Component { static Component literal(String t) { return () -> t; } String getString(); }
