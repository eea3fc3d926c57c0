/*
 * Static helpers that build tags, sound events, model layers and deferred registrations from a mod
 * id and name. Each key goes through id, so it reads modid:name. registerMob and registerSpawnEgg
 * only queue suppliers; the entity type and the egg item are built when the deferred register runs
 * them.
 */
package renmevia.libs.helper;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.*;

public final class RegisterFunctions {
    private static Identifier id(String modid, String name) { return Identifier.fromNamespaceAndPath(modid, name); }
    public static TagKey<DamageType> createDamageTypeTag(String modid, String name) { return TagKey.create(Registries.DAMAGE_TYPE, id(modid, name)); }
    public static TagKey<Biome> createBiomeTag(String modid, String name) { return TagKey.create(Registries.BIOME, id(modid, name)); }
    /**
     * Creates an item tag key named modid:name through ItemTags.
     */
    public static TagKey<Item> createItemTag(String modid, String name) { return ItemTags.create(id(modid, name)); }
    public static SoundEvent createVariableRangeEvent(String modid, String name) { return SoundEvent.createVariableRangeEvent(id(modid, name)); }
    /**
     * The layer is always "main", so createLayer with modid x and name raven gives x:raven#main.
     */
    public static ModelLayerLocation createLayer(String modid, String name) { return new ModelLayerLocation(id(modid, name), "main"); }

    public static <T extends Mob> RegistryObject<EntityType<T>> registerMob(DeferredRegister<EntityType<?>> register, String modid, String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
        // width and height set the entity's hitbox size, and the type is keyed in the entity type
        // registry under modid:name.
        return register.register(name, () -> EntityType.Builder.of(factory, category).sized(width, height).build(ResourceKey.create(Registries.ENTITY_TYPE, id(modid, name))));
    }

    public static RegistryObject<Item> registerSpawnEgg(DeferredRegister<Item> register, String modid, String name, RegistryObject<? extends EntityType<? extends Mob>> mob, int primaryColor, int secondaryColor) {
        // The supplier calls mob.get(), so the entity type must already be registered when this
        // item supplier runs.
        return register.register(name, () -> new SpawnEggItem(new Item.Properties().spawnEgg(mob.get()).setId(ResourceKey.create(Registries.ITEM, id(modid, name)))));
    }
}
