/*
 * Builds a small test world: gameDir points at the given directory, config lines go to the mod's
 * properties file, the mod classes load, stone covers an 81 by 81 area at y=0 and a player stands
 * at its centre. Tests then spawn ravens with the spawn egg's entity type, act on them as that
 * player, step the level and search its recorded log.
 */
package renmevia.animalgarden.commonraven;

import renmevia.animalgarden.commonraven.mob.ModMob;
import renmevia.animalgarden.commonraven.setup.ClientInit;
import renmevia.animalgarden.commonraven.setup.ModEvents;
import renmevia.animalgarden.commonraven.setup.ModSetup;
import renmevia.animalgarden.commonraven.setup.Registrations;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.*;

final class World {
    final ModLoader loader;
    final ServerLevel level = new ServerLevel(7L);
    final Player player;

    World(Path gameDir, String... config) {
        // The property is JVM-wide, so the newest World's directory is the one in effect.
        System.setProperty("gameDir", gameDir.toString());
        try {
            // Written before ModLoader.load with one key=value line each, only when lines are
            // given; an existing file is overwritten.
            if (config.length > 0) Files.write(Files.createDirectories(gameDir.resolve("config")).resolve("animalgarden_commonravenconfig.properties"), List.of(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.loader = ModLoader.load(ModSetup.class, ModEvents.class, ClientInit.class);
        for (int x = -40; x <= 40; x++) for (int z = -40; z <= 40; z++) this.level.setBlockAndUpdate(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState());
        this.player = this.player("Steve", 0, 1, 0);
    }

    Player player(String name, double x, double y, double z) {
        Player p = new Player(this.level, name);
        // Offsets by 0.5 so the player stands in the middle of the block.
        p.setPos(x + 0.5, y, z + 0.5);
        this.level.addFreshEntity(p);
        return p;
    }

    ModMob spawn(int x, int y, int z) {
        return (ModMob) ((SpawnEggItem) Registrations.MOB_SPAWN_EGG_ITEM.get()).getType().spawn(this.level, new BlockPos(x, y, z), EntitySpawnReason.SPAWN_ITEM_USE);
    }

    ModMob tamed(int x, int z) {
        ModMob raven = this.spawn(x, 1, z);
        this.use(raven, this.player, new ItemStack(Items.WHEAT_SEEDS));
        return raven;
    }

    void use(ModMob raven, Player p, ItemStack stack) {
        // The given stack replaces whatever the player held, so ItemStack.EMPTY empties the hand.
        p.setItemSlot(EquipmentSlot.MAINHAND, stack);
        raven.interact(p, InteractionHand.MAIN_HAND);
    }

    void hit(ModMob raven, Player by, float amount) {
        by.setLastHurtMob(raven);
        raven.hurtServer(this.level, this.level.damageSources().playerAttack(by), amount);
    }

    ModMob client(ModMob raven) {
        return (ModMob) this.level.client.getEntity(raven.getId());
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) this.level.tick();
    }

    boolean recorded(String line) {
        // Matches by prefix, so a line can be given without its trailing details; entries stay
        // until a test clears them.
        return this.level.recorded.stream().anyMatch(r -> r.startsWith(line));
    }
}
