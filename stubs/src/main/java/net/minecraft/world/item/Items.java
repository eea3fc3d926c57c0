// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.food.FoodProperties;
public interface Items {
    Item BREAD = i("bread", new FoodProperties(5)), WHEAT_SEEDS = i("wheat_seeds", null), DIAMOND = i("diamond", null);
    private static Item i(String n, FoodProperties f) { return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(n))).food(f)); }
}
