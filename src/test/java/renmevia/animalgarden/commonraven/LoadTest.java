/*
 * Checks what loading produces: registry entries, the written config file, attribute values and
 * client registrations. It also checks that an edited config is read back, with a bad value
 * falling back to its default, and tests the natural spawn placement rule. Each test builds a
 * World in its own temporary directory.
 */
package renmevia.animalgarden.commonraven;

import static org.junit.jupiter.api.Assertions.*;

import renmevia.animalgarden.commonraven.config.ModConfigs;
import renmevia.animalgarden.commonraven.mob.ModMob;
import renmevia.animalgarden.commonraven.mob.ModMobModel;
import renmevia.animalgarden.commonraven.setup.Registrations;

import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

class LoadTest {
    @TempDir
    Path dir;

    @Test
    void loadsRegistersAndWritesItsConfig() throws Exception {
        World world = new World(this.dir);
        List<String> lines = Files.readAllLines(this.dir.resolve("config/animalgarden_commonravenconfig.properties"));
        // Counts only key=value lines and skips # comment lines.
        assertEquals(13, lines.stream().filter(l -> l.contains("=") && !l.startsWith("#")).count());
        assertTrue(lines.contains("sound_volume=0.25") && lines.contains("max=3"));

        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(Identifier.fromNamespaceAndPath("animalgarden_commonraven", "commonraven"));
        assertSame(Registrations.MOB.get(), type);
        assertEquals(List.of(MobCategory.CREATURE, 0.6F, 0.6F), List.of(type.getCategory(), type.getWidth(), type.getHeight()));
        SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(Identifier.fromNamespaceAndPath("animalgarden_commonraven", "mob_spawn_egg"));
        ModMob raven = (ModMob) egg.getType().spawn(world.level, new BlockPos(2, 1, 2), EntitySpawnReason.SPAWN_ITEM_USE);
        // Wild values; TamedRavenTest expects 16 health and 4 attack once tamed.
        assertEquals(List.of(6.0, 3.0, 1.0), List.of(raven.getAttributeValue(Attributes.MAX_HEALTH), raven.getAttributeValue(Attributes.ATTACK_DAMAGE), raven.getAttributeValue(Attributes.FLYING_SPEED)));
        for (int i = 1; i <= 5; i++) {
            assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(Identifier.fromNamespaceAndPath("animalgarden_commonraven", "entity.animalgarden_commonraven.idle" + i)));
        }
        assertEquals(List.of(egg), world.loader.spawnEggs);
        assertNotNull(world.loader.renderers.get(type));
        assertNotNull(world.loader.layers.get(ModMobModel.LAYER_LOCATION));
    }

    @Test
    void anEditedConfigIsReadAndABadValueGivesTheDefault() throws Exception {
        new World(this.dir);
        Path file = this.dir.resolve("config/animalgarden_commonravenconfig.properties");
        // The second World reads the edited file: the valid 0.5 is taken, and max=abc cannot be
        // parsed, so MAX keeps its default of 3.
        Files.writeString(file, Files.readString(file).replace("sound_volume=0.25", "sound_volume=0.5").replace("max=3", "max=abc"));
        new World(this.dir);
        assertEquals(0.5F, ModConfigs.soundVolume);
        assertEquals(3, ModConfigs.MAX);
    }

    @Test
    void thePlacementRuleWantsWeightSolidGroundAndRoom() {
        World world = new World(this.dir);
        // canSpawn passes a Random seeded with 1, so any rolls in the rule repeat on every run.
        assertTrue(this.canSpawn(world, 0, 1, 0));
        assertFalse(this.canSpawn(world, 0, 3, 0), "no solid block below");

        // Each variant world gets its own subdirectory and one changed setting, named as in the
        // config file.
        world = new World(this.dir.resolve("weight"), "weight=0");
        assertFalse(this.canSpawn(world, 0, 1, 0));

        world = new World(this.dir.resolve("area"), "check_area_size_for_mobs_of_same_type_when_spawning=8");
        // Two ravens within the 8-block check area still allow a spawn at the origin, and a third
        // stops it.
        world.spawn(3, 1, 3);
        world.spawn(-3, 1, 3);
        assertTrue(this.canSpawn(world, 0, 1, 0));
        world.spawn(3, 1, -3);
        assertFalse(this.canSpawn(world, 0, 1, 0));
    }

    private boolean canSpawn(World world, int x, int y, int z) {
        return SpawnPlacements.checkSpawnRules(Registrations.MOB.get(), world.level, EntitySpawnReason.NATURAL, new BlockPos(x, y, z), new Random(1));
    }
}
