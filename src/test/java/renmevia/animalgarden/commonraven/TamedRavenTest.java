/*
 * Drives tamed-raven behaviour through World: taming with food, the owner's mode cycle and its
 * chat messages, and following with teleporting. It also covers coming home, gifts, breeding,
 * retaliation and owner protection, and the targets and damage a raven ignores. Behaviour numbers
 * are DefaultTamableAnimal's: 0 wandering, 4 sitting, 6 following.
 */
package renmevia.animalgarden.commonraven;

import static org.junit.jupiter.api.Assertions.*;

import renmevia.animalgarden.commonraven.mob.ModMob;

import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.equine.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

class TamedRavenTest {
    @TempDir
    Path dir;

    @Test
    void foodTamesItAndItSits() {
        World world = new World(this.dir);
        ModMob raven = world.spawn(0, 1, 0);
        // The client copy only reports success, so only the server-side feeding can tame.
        world.use(world.client(raven), world.player, new ItemStack(Items.WHEAT_SEEDS));
        assertFalse(world.client(raven).isTame(), "the client copy does not tame");
        world.use(raven, world.player, new ItemStack(Items.DIAMOND, 2));
        assertFalse(raven.isTame());
        // A diamond is not food, so the stack keeps both items.
        assertEquals(2, world.player.getMainHandItem().getCount());
        world.use(raven, world.player, new ItemStack(Items.WHEAT_SEEDS, 2));
        world.tick(1);
        // The successful feeding uses one of the two seeds.
        assertEquals(1, world.player.getMainHandItem().getCount());
        assertTrue(raven.isTame() && raven.isOwnedBy(world.player));
        // These tamed values differ from a wild raven's 6 health and 3 attack in LoadTest.
        assertEquals(16.0F, raven.getMaxHealth());
        assertEquals(16.0F, raven.getHealth());
        assertEquals(4.0, raven.getAttributeValue(Attributes.ATTACK_DAMAGE));
        assertEquals(4, raven.getBehaviorType());
        // Event 73, sent after eating, starts the eat animation on the client copy.
        assertTrue(world.client(raven).eat.isStarted());
        ModMob fed = world.spawn(3, 1, 3);
        world.use(fed, world.player, new ItemStack(Items.BREAD));
        assertTrue(fed.isTame(), "bread has a food component");
    }

    @Test
    void theOwnerCyclesTheModesWithChatMessages() {
        World world = new World(this.dir);
        ModMob raven = world.tamed(2, 2);
        world.level.recorded.clear();
        // From sitting after taming, each use steps the cycle: wandering with home set, following
        // with home cleared, then sitting again.
        world.use(raven, world.player, ItemStack.EMPTY);
        assertEquals(0, raven.getBehaviorType());
        assertEquals(raven.blockPosition(), raven.home);
        world.use(raven, world.player, ItemStack.EMPTY);
        assertEquals(6, raven.getBehaviorType());
        assertNull(raven.home);
        world.use(raven, world.player, ItemStack.EMPTY);
        assertEquals(4, raven.getBehaviorType());
        assertEquals(List.of("chat Steve Now wandering", "chat Steve Now following", "chat Steve Now sitting"), world.level.recorded.stream().filter(r -> r.startsWith("chat")).toList());
        // A player who is not the owner falls through to the inherited handler and leaves the mode
        // alone.
        world.use(raven, world.player("Alex", 3, 1, 3), ItemStack.EMPTY);
        assertEquals(4, raven.getBehaviorType());

        World quiet = new World(this.dir.resolve("quiet"), "enable_behavior_chat_messages=false");
        ModMob other = quiet.tamed(2, 2);
        quiet.use(other, quiet.player, ItemStack.EMPTY);
        assertEquals(0, other.getBehaviorType());
        // The setting silences the messages but not the mode change.
        assertFalse(quiet.recorded("chat"));
    }

    @Test
    void itFollowsItsOwnerAndAppearsNearThemWhenFarWhileSittingStays() {
        World world = new World(this.dir);
        ModMob raven = world.tamed(2, 2);
        // Two uses take a freshly tamed raven from sitting through wandering to following.
        world.use(raven, world.player, ItemStack.EMPTY);
        world.use(raven, world.player, ItemStack.EMPTY);
        ModMob sitter = world.tamed(5, 5);
        world.player.setPos(12.5, 1, 12.5);
        world.tick(200);
        assertTrue(raven.distanceTo(world.player) < 4, "follows: " + raven.distanceTo(world.player));
        world.player.setPos(-30.5, 1, -30.5);
        // The owner jumps more than 60 blocks away, which is the far case handled by
        // shouldTryTeleportToOwner.
        world.tick(20);
        assertTrue(raven.distanceTo(world.player) < 4, "appears near: " + raven.distanceTo(world.player));
        // The sitter stays within one block of where it was tamed.
        assertTrue(sitter.distanceToSqr(5.5, 1, 5.5) < 1);
    }

    @Test
    void aWanderingTamedRavenComesBackHome() {
        World world = new World(this.dir);
        ModMob raven = world.tamed(2, 2);
        world.use(raven, world.player, ItemStack.EMPTY);
        BlockPos home = raven.home;
        // The raven is moved 28 blocks from home, past goBackHomeStartDistance of 16; within 20
        // ticks it must be within 6 blocks, since 36 is 6 squared.
        raven.setPos(30.5, 1, 2.5);
        world.tick(20);
        assertTrue(raven.distanceToSqr(home.getX() + 0.5, home.getY(), home.getZ() + 0.5) < 36);
    }

    @Test
    void itBringsItsOwnerAGiftAndTheOwnerTakesAHeldItem() {
        World world = new World(this.dir);
        ModMob raven = world.tamed(2, 2);
        world.use(raven, world.player, ItemStack.EMPTY);
        world.player.setPos(10.5, 1, 10.5);
        world.level.addFreshEntity(new ItemEntity(world.level, -3.5, 1, 2.5, new ItemStack(Items.DIAMOND)));
        // The wandering raven has 600 ticks to pick up the diamond and carry it to the owner, and
        // the drop lands at the player's position, inside the box grown by 1.5.
        world.tick(600);
        List<ItemEntity> gift = world.level.getEntitiesOfClass(ItemEntity.class, world.player.getBoundingBox().inflate(1.5));
        assertTrue(gift.get(0).getItem().is(Items.DIAMOND));
        assertTrue(raven.getMainHandItem().isEmpty());

        raven.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BREAD));
        // With the raven holding bread, the owner's empty-hand use takes the item instead of
        // cycling, so the mode stays 0.
        world.use(raven, world.player, ItemStack.EMPTY);
        assertTrue(world.player.getMainHandItem().is(Items.BREAD));
        assertEquals(0, raven.getBehaviorType());
    }

    @Test
    void twoFedTamedRavensMakeATamedBabyThatGrowsUp() {
        World world = new World(this.dir);
        ModMob a = world.tamed(0, 2);
        ModMob b = world.tamed(1, 2);
        // For a tamed raven at full health, DefaultTamableAnimal.mobInteract does not spend the
        // food on healing; it passes the food to the inherited handler, where breeding starts.
        world.use(a, world.player, new ItemStack(Items.WHEAT_SEEDS));
        world.use(b, world.player, new ItemStack(Items.WHEAT_SEEDS));
        world.tick(300);
        List<ModMob> babies = world.level.getEntitiesOfClass(ModMob.class, a.getBoundingBox().inflate(16), ModMob::isBaby);
        assertEquals(1, babies.size());
        ModMob baby = babies.get(0);
        // getBreedOffspring tames the baby and gives it the same owner.
        assertTrue(baby.getAge() < 0 && baby.isTame() && baby.isOwnedBy(world.player));
        assertTrue(baby.getBodyVariant() <= 4 && baby.getLeftEyeVariant() <= 9);
        // An age of -20 leaves 20 ticks to adulthood, inside the 25 ticks run.
        baby.setAge(-20);
        world.tick(25);
        assertFalse(baby.isBaby());
    }

    @Test
    void hitByAPlayerItPecksBackAndItProtectsItsOwner() {
        World world = new World(this.dir);
        ModMob raven = world.spawn(0, 1, 0);
        Player alex = world.player("Alex", 1, 1, 1);
        // Alex is not an owner; one point of damage makes the wild raven target Alex.
        world.hit(raven, alex, 1);
        world.tick(60);
        assertSame(alex, raven.getTarget());
        // 17 is the default 20 minus the wild attack damage of 3, so at least one peck landed.
        assertTrue(alex.getHealth() <= 17.0F);
        // doHurtTarget broadcasts event 4, which starts the peck animation on the client copy.
        assertTrue(world.recorded("event " + raven.getId() + " 4"));
        assertTrue(world.client(raven).peck.isStarted());

        ModMob guard = world.tamed(5, 5);
        LivingEntity husk = (LivingEntity) EntityType.CAMEL_HUSK.create(world.level, EntitySpawnReason.NATURAL);
        husk.setPos(6.5, 1, 6.5);
        world.level.addFreshEntity(husk);
        // The owner's last hurt mob is what the owner-protection target goal picks up.
        world.player.setLastHurtMob(husk);
        world.tick(5);
        assertSame(husk, guard.getTarget());
    }

    @Test
    void theTargetsItRefusesAndTheDamageItIgnores() {
        World world = new World(this.dir);
        ModMob raven = world.tamed(0, 0);
        ModMob sibling = world.tamed(2, 0);
        ModMob wild = world.spawn(4, 1, 0);
        LivingEntity husk = (LivingEntity) EntityType.CAMEL_HUSK.create(world.level, EntitySpawnReason.NATURAL);
        // An anonymous AbstractHorse is refused even with the camel husk type, while the created
        // camel husk is accepted, so the rule goes by class.
        assertFalse(raven.wantsToAttack(new AbstractHorse(EntityType.CAMEL_HUSK, world.level) {}, world.player));
        assertTrue(raven.wantsToAttack(husk, world.player));
        assertFalse(raven.wantsToAttack((LivingEntity) EntityType.CREEPER.create(world.level, EntitySpawnReason.NATURAL), world.player));
        assertFalse(raven.wantsToAttack((LivingEntity) EntityType.ARMOR_STAND.create(world.level, EntitySpawnReason.NATURAL), world.player));
        // A tamed raven with the same owner is refused and a wild raven is accepted, but two wild
        // ravens do not fight.
        assertFalse(raven.wantsToAttack(sibling, world.player));
        assertTrue(raven.wantsToAttack(wild, world.player));
        assertFalse(wild.wantsToAttack(world.spawn(6, 1, 0), null), "two wild ravens");
        assertFalse(raven.canAttack(sibling));
        world.level.setBlockAndUpdate(new BlockPos(8, 1, 0), Blocks.WATER.defaultBlockState());
        husk.setPos(8.5, 1, 0.5);
        husk.updateFluidInteraction();
        // A target standing in water is refused once its fluid state is updated.
        assertFalse(raven.wantsToAttack(husk, world.player), "in water");
        Player alex = world.player("Alex", 9, 1, 9);
        alex.team = "red";
        world.player.team = "red";
        // A player on the owner's team is refused.
        assertFalse(raven.wantsToAttack(alex, world.player), "a team mate");
        sibling.setAge(-100);
        // A baby raven neither can attack nor wants to.
        assertFalse(sibling.canAttack(wild));
        assertFalse(sibling.wantsToAttack(wild, world.player));
        // Sweet berry bush damage is in the immunity tag and fall damage is switched off, so
        // health stays at 6.
        assertFalse(wild.hurtServer(world.level, world.level.damageSources().sweetBerryBush(), 5), "immunity tag");
        assertFalse(wild.causeFallDamage(30, 1, world.level.damageSources().fall()));
        assertEquals(6.0F, wild.getHealth());
    }
}
