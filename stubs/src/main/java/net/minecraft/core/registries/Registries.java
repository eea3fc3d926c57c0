// Stand-in for Minecraft.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
public interface Registries {
    ResourceKey<Registry<Item>> ITEM = k("item");
    ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = k("entity_type");
    ResourceKey<Registry<DamageType>> DAMAGE_TYPE = k("damage_type");
    ResourceKey<Registry<Biome>> BIOME = k("worldgen/biome");
    /**
     * The parent key is null here, unlike Minecraft's root-registry keys.
     */
    private static <T> ResourceKey<Registry<T>> k(String n) { return new ResourceKey<>(null, Identifier.withDefaultNamespace(n)); }
}
