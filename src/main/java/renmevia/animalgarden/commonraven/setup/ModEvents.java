/*
 * Forge event handlers that wire the registered mob into gameplay. They supply its attribute set,
 * register a ground spawn placement limited by config values, and add its spawn egg to the
 * spawn-egg creative tab. Each handler reads registry objects from Registrations, so it relies on
 * those already being filled.
 */
package renmevia.animalgarden.commonraven.setup;

import renmevia.animalgarden.commonraven.config.ModConfigs;
import renmevia.animalgarden.commonraven.mob.ModMob;
import renmevia.libs.enums.MobSpawnPlacementType;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModSetup.MODID)
public class ModEvents {

    @SubscribeEvent
    public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event){
        // Living entity types need their attributes supplied at this event, so the builder from
        // createAttributes is finalized here.
        event.put(Registrations.MOB.get(), ModMob.createAttributes().build());
    }

    @SubscribeEvent
    public static void registerEntities(SpawnPlacementRegisterEvent event) {
        // Spawn weight and the same-type crowding limits (area size and maximum count) are read
        // from ModConfigs when this event fires.
        MobSpawnPlacementType.registerGroundMobPlacement(event,
                Registrations.MOB.get(),
                ModConfigs.WEIGHT,
                ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning,
                ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning);
    }

    @SubscribeEvent
    public static void registerCreativeModeTab(BuildCreativeModeTabContentsEvent event){
        // The event fires once for each tab, and only the spawn-egg tab receives the egg.
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS){
            event.accept(Registrations.MOB_SPAWN_EGG_ITEM.get());
        }
    }
}
