// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen;
/**
 * Only one of Minecraft's heightmap types.
 */
public interface Heightmap { enum Types { MOTION_BLOCKING_NO_LEAVES } }
