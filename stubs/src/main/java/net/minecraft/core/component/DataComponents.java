// Stand-in for Minecraft.
package net.minecraft.core.component;
import net.minecraft.world.food.FoodProperties;
public interface DataComponents { DataComponentType<FoodProperties> FOOD = new DataComponentType<>(); }
