/*
 * Declares this mod's registry content: one entity type, its spawn egg item and five idle sound
 * events. Each is held as a lazy RegistryObject whose supplier runs during registration. init must
 * be called with the mod bus before registration for any of them to be created. The helpers build
 * keys and item tags under the mod's namespace.
 */
package renmevia.animalgarden.commonraven;

import renmevia.animalgarden.commonraven.mob.ModMob;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Registrations {

    /**
     * Item registry key in this mod's namespace; it is passed to Item.Properties.setId so the item
     * knows its own id.
     */
    public static ResourceKey<Item> itemid(String name) {
        return ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(ModSetup.MODID, name));
    }

    public static ResourceKey<EntityType<?>> mobid(String name) {
        return ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(ModSetup.MODID, name));
    }

    /**
     * Item tag key in this mod's namespace; for example, bind("x") gives the tag
     * animalgarden_commonraven:x.
     */
    public static TagKey<Item> bind(String name) {
        return ItemTags.create(Identifier.fromNamespaceAndPath(ModSetup.MODID, name));
    }

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, ModSetup.MODID);

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ModSetup.MODID);

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ModSetup.MODID);

    /**
     * Attaches each deferred register to the mod bus. The static RegistryObject fields below are
     * already filled by class initialisation before this static method runs.
     */
    public static void init(BusGroup modEventBus) {
        ENTITIES.register(modEventBus);
        ITEMS.register(modEventBus);
        SOUNDS.register(modEventBus);
    }

     /**
      * The registry name and the sound's own location use the same string, so both resolve to
      * animalgarden_commonraven:entity.animalgarden_commonraven.idle1. Variable range means
      * hearing distance follows playback volume.
      */
     public static final RegistryObject<SoundEvent> IDLE1 = SOUNDS.register("entity.animalgarden_commonraven.idle1",
            () -> SoundEvent.createVariableRangeEvent(
                    Identifier.tryBuild(ModSetup.MODID, "entity.animalgarden_commonraven.idle1")));

    public static final RegistryObject<SoundEvent> IDLE2 = SOUNDS.register("entity.animalgarden_commonraven.idle2",
            () -> SoundEvent.createVariableRangeEvent(
                    Identifier.tryBuild(ModSetup.MODID, "entity.animalgarden_commonraven.idle2")));

    public static final RegistryObject<SoundEvent> IDLE3 = SOUNDS.register("entity.animalgarden_commonraven.idle3",
            () -> SoundEvent.createVariableRangeEvent(
                    Identifier.tryBuild(ModSetup.MODID, "entity.animalgarden_commonraven.idle3")));

    public static final RegistryObject<SoundEvent> IDLE4 = SOUNDS.register("entity.animalgarden_commonraven.idle4",
            () -> SoundEvent.createVariableRangeEvent(
                    Identifier.tryBuild(ModSetup.MODID, "entity.animalgarden_commonraven.idle4")));

    public static final RegistryObject<SoundEvent> IDLE5 = SOUNDS.register("entity.animalgarden_commonraven.idle5",
            () -> SoundEvent.createVariableRangeEvent(
                    Identifier.tryBuild(ModSetup.MODID, "entity.animalgarden_commonraven.idle5")));

    /**
     * The hitbox is 0.5 blocks wide and 0.5 tall, and the type is built with the same id it is
     * registered under.
     */
    public static final RegistryObject<EntityType<ModMob>> MOB = ENTITIES.register("commonraven",
        () -> EntityType.Builder.of(ModMob::new, MobCategory.CREATURE)
            .sized(0.5F, 0.5F)
            .build(mobid("commonraven")));

    /**
     * The supplier reads MOB.get() when the item is built, so it relies on the entity type having
     * been registered before items.
     */
    public static final RegistryObject<Item> MOB_SPAWN_EGG_ITEM = ITEMS.register("commonraven_spawn_egg",
        () -> new SpawnEggItem(new Item.Properties()
            .spawnEgg(Registrations.MOB.get())
            .setId(itemid("commonraven_spawn_egg"))
        ));
}
