/*
 * Drives the raven mob through the World helper and checks its behaviour: spawn-egg body, eye and
 * gender variants, gliding, walking and flying strolls kept off water, fetching, dropping and
 * delivering items, handing them to a player, spaced idle sounds, resting at night, death drops
 * and despawning. Each test builds a fresh World, sometimes with config lines, then spawns ravens,
 * advances ticks and asserts on raven state, nearby items or the level's recorded lines.
 */
package renmevia.animalgarden.commonraven;

import static org.junit.jupiter.api.Assertions.*;

import renmevia.animalgarden.commonraven.mob.ModMob;
import renmevia.animalgarden.commonraven.setup.Registrations;

import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

class WildRavenTest {
    /**
     * Each test gets its own temporary directory, which World makes the game directory and puts
     * the config folder in.
     */
    @TempDir
    Path dir;

    @Test
    void theEggGivesVariantsAndGendersAndANaturalSpawnFollowsTheRules() {
        World world = new World(this.dir);
        Set<Integer> bodies = new HashSet<>();
        Set<Boolean> genders = new HashSet<>();
        int rare = 0;
        for (int i = 0; i < 200; i++) {
            // Spreads 200 spawns over a 20 by 10 grid on the stone floor: x runs -10..9 and z
            // -10..-1, so i = 45 lands at (-5, 1, -8).
            ModMob raven = world.spawn(i % 20 - 10, 1, i / 20 - 10);
            bodies.add(raven.getBodyVariant());
            genders.add(raven.isMale());
            rare += raven.getBodyVariant() >= 3 ? 1 : 0;
            // Rare bodies 3 and 4 allow left eye variants below 9, the others only below 5.
            assertTrue(raven.getLeftEyeVariant() < (raven.getBodyVariant() >= 3 ? 9 : 5));
        }
        assertEquals(Set.of(0, 1, 2, 3, 4), bodies);
        assertEquals(2, genders.size());
        // About 20 of 200 spawns are expected to be rare; accepting 6 to 44 leaves room for
        // chance.
        assertTrue(rare > 5 && rare < 45, "bodies 3-4 about one time in ten: " + rare);
        assertNotNull(Registrations.MOB.get().spawn(world.level, new BlockPos(5, 1, 5), EntitySpawnReason.NATURAL));
    }

    @Test
    void itWandersOnFootAndInFlightNeverIntoWaterAndGlidesDownUnharmed() {
        World world = new World(this.dir);
        ModMob high = world.spawn(0, 20, 0);
        int ticks = 0;
        for (; !high.onGround() && ticks < 2000; ticks++) world.tick(1);
        assertTrue(high.onGround() && ticks > 40, "glides down slower than a fall of about 40 ticks");
        // Health must still be 6 once it has landed, so the glide did no damage.
        assertEquals(6.0F, high.getHealth());
        for (int x = -40; x <= 40; x++) for (int z = -40; z <= 40; z++) {
            world.level.setBlockAndUpdate(new BlockPos(x, -1, z), Blocks.STONE.defaultBlockState());
            // Stone goes under the whole area at y=-1, and water replaces the floor beyond
            // distance 4 on either axis, leaving a 9 by 9 stone island: (5, 0, 0) becomes water,
            // (4, 0, -4) stays stone.
            if (Math.max(Math.abs(x), Math.abs(z)) > 4) world.level.setBlockAndUpdate(new BlockPos(x, 0, z), Blocks.WATER.defaultBlockState());
        }
        ModMob raven = world.spawn(0, 1, 0);
        Set<String> navigations = new HashSet<>();
        Set<BlockPos> targets = new HashSet<>();
        for (int i = 0; i < 6000; i++) {
            world.tick(1);
            navigations.add(raven.getNavigation().getClass().getSimpleName());
            // Targets are flattened to y=0, so each one is checked against the floor block of its
            // column.
            if (raven.getNavigation().getPath() != null) targets.add(BlockPos.containing(raven.getNavigation().getPath().getTarget().x, 0, raven.getNavigation().getPath().getTarget().z));
        }
        assertEquals(Set.of("GroundPathNavigation", "FlyingPathNavigation"), navigations);
        assertTrue(targets.size() > 10);
        assertTrue(targets.stream().noneMatch(t -> world.level.getBlockState(new BlockPos(t.getX(), 0, t.getZ())).liquid()), "a stroll target over water");
    }

    @Test
    void itFetchesAnItemThenDropsItWhenTheTimerRunsOut() {
        // The config line goes into the mod's properties file; with it, the test expects the bread
        // to be dropped once dropItemOffTickLeft more ticks pass.
        World world = new World(this.dir, "random_drop_interval=1");
        ModMob raven = world.spawn(0, 1, 0);
        ItemEntity bread = new ItemEntity(world.level, 4.5, 1, 0.5, new ItemStack(Items.BREAD));
        world.level.addFreshEntity(bread);
        world.tick(400);
        assertTrue(raven.getMainHandItem().is(Items.BREAD));
        assertTrue(bread.isRemoved());
        assertTrue(world.recorded("sound " + raven.getId() + " minecraft:entity.item.pickup"));
        assertTrue(world.recorded("sound " + raven.getId() + " animalgarden_commonraven:entity.animalgarden_commonraven.idle4"));
        // Recorded lines are matched by prefix, so the sound checks ignore whatever follows the
        // sound id.
        assertTrue(world.recorded("event " + raven.getId() + " 94"));
        world.tick(raven.dropItemOffTickLeft);
        assertTrue(raven.getMainHandItem().isEmpty());
        List<ItemEntity> dropped = world.level.getEntitiesOfClass(ItemEntity.class, raven.getBoundingBox().inflate(2));
        assertEquals(1, dropped.size());
        world.tick(150);
        assertTrue(raven.getMainHandItem().isEmpty() && dropped.get(0).isAlive(), "not taken again at once");
    }

    @Test
    void itCarriesAnItemToAHopper() {
        World world = new World(this.dir);
        world.level.setBlockAndUpdate(new BlockPos(8, 1, 6), Blocks.HOPPER.defaultBlockState());
        ModMob raven = world.spawn(0, 1, 0);
        raven.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND));
        // Waits at most 600 ticks for the diamond to leave its hand, then 5 more ticks for it to
        // settle.
        for (int i = 0; i < 600 && !raven.getMainHandItem().isEmpty(); i++) world.tick(1);
        world.tick(5);
        // The box of block (8, 2, 6) is the space just above the hopper at (8, 1, 6).
        assertTrue(world.level.getEntitiesOfClass(ItemEntity.class, new AABB(new BlockPos(8, 2, 6))).get(0).getItem().is(Items.DIAMOND), "on the hopper");
    }

    @Test
    void aPlayerWithAnEmptyHandTakesTheItem() {
        World world = new World(this.dir);
        ModMob raven = world.spawn(0, 1, 0);
        raven.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND));
        world.use(raven, world.player, ItemStack.EMPTY);
        assertTrue(world.player.getMainHandItem().is(Items.DIAMOND));
        assertTrue(raven.getMainHandItem().isEmpty());
    }

    @Test
    void itPlaysIdleSoundsAtTheConfigVolumeAndSpacedOut() {
        // The interval of 2 is checked below as gaps of at least 40 ticks, two seconds at 20 ticks
        // a second.
        World world = new World(this.dir, "sound_volume=0.5", "idle_sound_minimum_interval=2");
        ModMob raven = world.spawn(0, 1, 0);
        String idle1 = "sound " + raven.getId() + " animalgarden_commonraven:entity.animalgarden_commonraven.idle1 0.5";
        List<Integer> at = new ArrayList<>();
        for (int i = 0; i < 400; i++) {
            world.tick(1);
            if (world.recorded(idle1)) at.add(i);
            // Clearing the log every tick means each match is a new play.
            world.level.recorded.clear();
        }
        assertTrue(at.size() >= 3);
        for (int i = 1; i < at.size(); i++) assertTrue(at.get(i) - at.get(i - 1) >= 40, at.toString());
        assertTrue(world.client(raven).idleSound1.isStarted());
        world.hit(raven, world.player, 1);
        // The log was cleared after the last tick, so this play comes from the hit.
        assertTrue(world.recorded(idle1));
    }

    @Test
    void itRestsAtNightHealsAndWakesWhenHit() {
        World world = new World(this.dir, "start_to_rest_after_x_sec=1");
        world.level.setDayTime(14000);
        ModMob raven = world.spawn(0, 1, 0);
        raven.hurtServer(world.level, world.level.damageSources().fall(), 3);
        world.tick(40);
        assertTrue(raven.isResting());
        double x = raven.getX(), z = raven.getZ();
        world.tick(210);
        // Starting from 6 health minus the 3 fall damage, it must heal to 5 within these 210 ticks
        // without moving.
        assertEquals(5.0F, raven.getHealth());
        assertEquals(x, raven.getX(), 0.01);
        assertEquals(z, raven.getZ(), 0.01);
        world.hit(raven, world.player, 1);
        assertFalse(raven.isResting());
    }

    @Test
    void killedItDropsWhatItHolds() {
        World world = new World(this.dir);
        ModMob raven = world.spawn(0, 1, 0);
        raven.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND));
        world.hit(raven, world.player, 20);
        assertTrue(raven.isRemoved());
        // 20 damage far exceeds its health; the diamond must lie within a block of where it died.
        assertTrue(world.level.getEntitiesOfClass(ItemEntity.class, raven.getBoundingBox().inflate(1)).get(0).getItem().is(Items.DIAMOND));
    }

    @Test
    void farFromPlayersItStaysOnlyWhilePersistent() {
        for (boolean persistent : new boolean[]{true, false}) {
            World world = new World(this.dir.resolve("" + persistent), "is_always_persistent=" + persistent);
            world.level.setBlockAndUpdate(new BlockPos(200, 0, 0), Blocks.STONE.defaultBlockState());
            // The floor ends at 40, so (200, 0, 0) gets its own stone block; the raven stands 200
            // blocks from the player.
            ModMob raven = world.spawn(200, 1, 0);
            world.tick(1);
            assertEquals(!persistent, raven.isRemoved());
        }
    }
}
