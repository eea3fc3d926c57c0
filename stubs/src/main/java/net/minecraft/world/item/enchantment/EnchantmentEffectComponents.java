// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.component.DataComponentType;
public interface EnchantmentEffectComponents { DataComponentType<?> PREVENT_EQUIPMENT_DROP = new DataComponentType<>(); }
