// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
/**
 * Looks up the component on the stack itself, not inside its enchantments' effects as Minecraft
 * does.
 */
public interface EnchantmentHelper { static boolean has(ItemStack s, DataComponentType<?> c) { return s.get(c) != null; } }
