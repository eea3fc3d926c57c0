// Stand-in for Minecraft.
package net.minecraft.world.level.block;
public interface Blocks { Block AIR = new Block(false, false), STONE = new Block(true, false), WATER = new Block(false, true), HOPPER = new Block(true, false); }
