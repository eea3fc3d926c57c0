// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
public class Item {
    final Properties p;
    public Item(Properties p) { this.p = p; }
    public String toString() { return "" + p.id.location(); }
    public static class Properties {
        ResourceKey<Item> id; EntityType<?> type; FoodProperties f;
        public Properties setId(ResourceKey<Item> k) { id = k; return this; }
        public Properties food(FoodProperties f) { this.f = f; return this; }
        public Properties spawnEgg(EntityType<?> t) { type = t; return this; }
    }
}
