/*
 * Holds every registry entry for the mod: the deferred registers for items, sounds and entity
 * types, three data tags, five idle sounds, the mob type and its spawn egg. The entries are filled
 * only after init has attached the registers to the mod bus group and the registry events have
 * fired. ClientInit and ModEvents read MOB and MOB_SPAWN_EGG_ITEM through get() once that has
 * happened.
 */
package renmevia.animalgarden.commonraven.setup;

import renmevia.animalgarden.commonraven.mob.ModMob;
import renmevia.libs.helper.RegisterFunctions;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("all")
public class Registrations {

    /**
     * Each deferred register is created under MODID, so every entry it holds is namespaced by the
     * mod id.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ModSetup.MODID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ModSetup.MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ModSetup.MODID);

    /**
     * This must run while the mod is being constructed, before registry events fire, or the
     * entries added below are never registered.
     */
    public static void init(BusGroup modEventBus) {
        ENTITIES.register(modEventBus);
        ITEMS.register(modEventBus);
        SOUNDS.register(modEventBus);
    }

    /**
     * Tags only create keys here. Their contents come from data files under the same namespace and
     * path.
     */
    public static final TagKey<DamageType> IMMUNITY = RegisterFunctions.createDamageTypeTag(ModSetup.MODID, "immunity");
    public static final TagKey<Biome> BIOMES_TAG = RegisterFunctions.createBiomeTag(ModSetup.MODID, "mob");
    public static final TagKey<Item> COMMON_RAVEN_FOOD_ITEMS = RegisterFunctions.createItemTag(ModSetup.MODID, "food_items");

    /**
     * The registry name and the sound path use the same string: for idle1 this is
     * "entity.animalgarden_commonraven.idle1". The supplier runs later, when the sound registry
     * event fires.
     */
    public static final RegistryObject<SoundEvent> IDLE1 = SOUNDS.register(
            "entity."+ModSetup.MODID+".idle1",
            () -> RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity."+ModSetup.MODID+".idle1"));

    public static final RegistryObject<SoundEvent> IDLE2 = SOUNDS.register(
            "entity."+ModSetup.MODID+".idle2",
            () -> RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity."+ModSetup.MODID+".idle2"));

    public static final RegistryObject<SoundEvent> IDLE3 = SOUNDS.register(
            "entity."+ModSetup.MODID+".idle3",
            () -> RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity."+ModSetup.MODID+".idle3"));

    public static final RegistryObject<SoundEvent> IDLE4 = SOUNDS.register(
            "entity."+ModSetup.MODID+".idle4",
            () -> RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity."+ModSetup.MODID+".idle4"));

    public static final RegistryObject<SoundEvent> IDLE5 = SOUNDS.register(
            "entity."+ModSetup.MODID+".idle5",
            () -> RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity."+ModSetup.MODID+".idle5"));

    /**
     * ModMob::new is the factory that creates each mob, and the type is placed in
     * MobCategory.CREATURE.
     */
    public static final RegistryObject<EntityType<ModMob>> MOB = RegisterFunctions.registerMob(ENTITIES, ModSetup.MODID, ModSetup.MOBNAME, ModMob::new, MobCategory.CREATURE, 0.6F,0.6F);

    // The spawn egg needs MOB, so it is registered after it
    public static final RegistryObject<Item> MOB_SPAWN_EGG_ITEM = RegisterFunctions.registerSpawnEgg(ITEMS, ModSetup.MODID, "mob_spawn_egg", MOB, 2566191, 3750201);
}
