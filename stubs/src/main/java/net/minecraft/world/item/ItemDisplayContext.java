// Stand-in for Minecraft.
package net.minecraft.world.item;
/**
 * Only one of Minecraft's display contexts.
 */
public enum ItemDisplayContext { THIRD_PERSON_RIGHT_HAND }
