/*
 * Common-side hooks that give the raven entity its attributes and its natural spawn placement
 * rule, and place its spawn egg in the creative menu.
 */
package renmevia.animalgarden.commonraven.events;

import renmevia.animalgarden.commonraven.ModSetup;
import renmevia.animalgarden.commonraven.Registrations;
import renmevia.animalgarden.commonraven.mob.ModMob;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModSetup.MODID)
public class ModEvents {
    @SubscribeEvent
    public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {
        // Attribute values come from ModMob.createAttributes; a living entity type needs this
        // entry before it can be spawned.
        event.put(Registrations.MOB.get(), ModMob.createAttributes().build());
    }

    @SubscribeEvent
    public static void registerEntities(SpawnPlacementRegisterEvent event) {
        // Spawns only on top of solid ground, placed using the heightmap that ignores leaves. The
        // AND operation combines checkMobSpawnRules with any predicate already registered for this
        // type.
        event.register(Registrations.MOB.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
    }

    @SubscribeEvent
    public static void registerCreativeModeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(Registrations.MOB_SPAWN_EGG_ITEM.get());
        }
    }
}
