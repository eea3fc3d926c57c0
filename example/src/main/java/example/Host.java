/*
 * Runs a console harness that reads commands from standard input, applies each to one server level
 * holding a stone floor and a player, and prints what happened. main echoes each line and passes
 * its whitespace-split words to run. Afterwards it prints and clears the level's recorded log, so
 * each command's output is followed by the events it caused. A RuntimeException from a command,
 * such as a bad number, a missing word, an unknown block or item name, a non-raven id or an
 * unknown command, prints USAGE and the loop goes on.
 */
package example;

import renmevia.animalgarden.commonraven.mob.ModMob;
import renmevia.animalgarden.commonraven.setup.*;

import java.io.*;
import java.util.*;

import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.*;

public class Host {
    /**
     * Printed whenever a command throws, so it has to list every case handled by run.
     */
    static final String USAGE = "commands: spawn X Y Z | natural X Y Z | block air|stone|water|hopper X Y Z | item bread|wheat_seeds|diamond X Y Z"
            + " | player X Y Z | hold bread|wheat_seeds|diamond|empty | use ID | hit ID AMOUNT | tick N | time day|night | render ID | status ID";
    /**
     * An unknown name gives null here, which requireNonNull turns into an exception and so into
     * the usage text; ITEMS works the same way.
     */
    static final Map<String, Block> BLOCKS = Map.of("air", Blocks.AIR, "stone", Blocks.STONE, "water", Blocks.WATER, "hopper", Blocks.HOPPER);
    static final Map<String, Item> ITEMS = Map.of("bread", Items.BREAD, "wheat_seeds", Items.WHEAT_SEEDS, "diamond", Items.DIAMOND);

    private final ModLoader loader = ModLoader.load(ModSetup.class, ModEvents.class, ClientInit.class);
    private final ServerLevel level = new ServerLevel(42L);
    private final Player player = new Player(this.level, "Steve");

    public static void main(String[] args) throws Exception {
        Host host = new Host();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Blank lines and lines starting with # are skipped, so a command script can carry
            // notes.
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                host.run(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println(USAGE);
            }
            // Clearing after printing keeps each command's log to the events that command caused.
            host.level.recorded.forEach(r -> System.out.println("  " + r));
            host.level.recorded.clear();
        }
    }

    Host() {
        // Lays a 65 by 65 stone floor at y=0, from -32 to 32 on both axes, so the player and mobs
        // placed at y=1 stand on solid ground.
        for (int x = -32; x <= 32; x++) for (int z = -32; z <= 32; z++) this.level.setBlockAndUpdate(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState());
        this.player.setPos(0.5, 1, 0.5);
        this.level.addFreshEntity(this.player);
    }

    void run(String[] c) {
        switch (c[0]) {
            // Uses the spawn-egg reason, while natural uses NATURAL; print reports "spawn refused"
            // when spawn returns null.
            case "spawn" -> this.print(((SpawnEggItem) Registrations.MOB_SPAWN_EGG_ITEM.get()).getType().spawn(this.level, this.pos(c, 1), EntitySpawnReason.SPAWN_ITEM_USE));
            case "natural" -> this.print(Registrations.MOB.get().spawn(this.level, this.pos(c, 1), EntitySpawnReason.NATURAL));
            case "block" -> this.level.setBlockAndUpdate(this.pos(c, 2), Objects.requireNonNull(BLOCKS.get(c[1])).defaultBlockState());
            case "item" -> {
                BlockPos p = this.pos(c, 2);
                // Centres the item on the block in x and z, as atBottomCenterOf does for the
                // player command.
                ItemEntity item = new ItemEntity(this.level, p.getX() + 0.5, p.getY(), p.getZ() + 0.5, new ItemStack(Objects.requireNonNull(ITEMS.get(c[1]))));
                this.level.addFreshEntity(item);
                System.out.println("item entity " + item.getId());
            }
            case "player" -> this.player.setPos(Vec3.atBottomCenterOf(this.pos(c, 1)));
            case "hold" -> this.player.setItemSlot(EquipmentSlot.MAINHAND, c[1].equals("empty") ? ItemStack.EMPTY : new ItemStack(Objects.requireNonNull(ITEMS.get(c[1]))));
            // Prints the interaction result and the player's main-hand item afterwards, which
            // shows whether food was used up or an item handed over.
            case "use" -> System.out.println(this.raven(c[1]).interact(this.player, InteractionHand.MAIN_HAND) + ", player holds " + this.player.getMainHandItem());
            case "hit" -> {
                ModMob raven = this.raven(c[1]);
                this.player.setLastHurtMob(raven);
                raven.hurtServer(this.level, this.level.damageSources().playerAttack(this.player), Float.parseFloat(c[2]));
                System.out.println("health " + raven.getHealth() + (raven.isAlive() ? "" : " (dead)"));
            }
            case "tick" -> {
                for (int i = Integer.parseInt(c[1]); i > 0; i--) this.level.tick();
            }
            // 1000 is used for "day" and 14000 for "night"; any other word gets null from the map.
            case "time" -> this.level.setDayTime(Map.of("day", 1000L, "night", 14000L).get(c[1]));
            case "render" -> {
                // Called only for its checks: a bad number or the id of a non-raven entity throws
                // here, before the client copy with the same id is rendered.
                this.raven(c[1]);
                SubmitNodeCollector collector = this.loader.render(this.level.client.getEntity(Integer.parseInt(c[1])));
                collector.recorded.forEach(System.out::println);
                System.out.println("moved parts " + collector.movedParts);
            }
            case "status" -> {
                ModMob r = this.raven(c[1]);
                // Behaviour numbers follow DefaultTamableAnimal: 0 wandering, 4 sitting, 6
                // following.
                System.out.printf("raven %d at %.1f %.1f %.1f, %s, behaviour %d, %s, health %.1f/%.1f, holds %s, %s, home %s%n", r.getId(), r.getX(), r.getY(), r.getZ(),
                        r.getNavigation().getClass().getSimpleName(), r.getBehaviorType(), r.isTame() ? "tame, owner " + ((Player) r.getOwner()).getName() : "wild",
                        r.getHealth(), r.getMaxHealth(), r.getMainHandItem(), r.isResting() ? "resting" : "awake", r.home);
            }
            default -> throw new IllegalArgumentException(c[0]);
        }
    }

    private void print(Entity e) {
        System.out.println(e instanceof ModMob r ? "raven " + r.getId() + " body " + r.getBodyVariant() + " eye " + r.getLeftEyeVariant() + (r.isMale() ? " male" : " female") : "spawn refused");
    }

    private BlockPos pos(String[] c, int i) {
        return new BlockPos(Integer.parseInt(c[i]), Integer.parseInt(c[i + 1]), Integer.parseInt(c[i + 2]));
    }

    /**
     * A missing id gives null, which passes the cast and is returned, while an entity that is not
     * a ModMob throws ClassCastException.
     */
    private ModMob raven(String id) {
        return (ModMob) this.level.getEntity(Integer.parseInt(id));
    }
}
