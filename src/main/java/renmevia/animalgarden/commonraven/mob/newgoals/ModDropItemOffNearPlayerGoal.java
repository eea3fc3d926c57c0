/*
 * Makes a mob that holds an item walk to a player and drop the item at the player's position.
 * canUse picks the owner, or the nearest player within 16 blocks, and start resets the path timer.
 * tick repaths every 10 ticks and drops the item within 2 blocks. The goal then ends, because
 * canContinueToUse needs a non-empty hand and a living player.
 */
package renmevia.animalgarden.commonraven.mob.newgoals;

import renmevia.animalgarden.commonraven.mob.ModMob;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ModDropItemOffNearPlayerGoal extends Goal {
    private final ModMob mob;
    private final double speed;
    private final boolean onlyOwner;
    private Player player;
    private int timeToRecalcPath;

    public ModDropItemOffNearPlayerGoal(ModMob mob, double speed, boolean onlyOwner) {
        this.mob = mob;
        this.speed = speed;
        this.onlyOwner = onlyOwner;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean canUse() {
        // Held back while hopperBlockPosition is set or the mob is sitting.
        if (this.mob.getMainHandItem().isEmpty() || this.mob.hopperBlockPosition != null || this.mob.getBehaviorType() == ModMob.SITTING) return false;
        Player p = this.onlyOwner ? (this.mob.getOwner() instanceof Player owner ? owner : null) : this.mob.level().getNearestPlayer(this.mob, 16.0D);
        // 1024 is 32 squared, a 32-block limit that only matters for the owner, since the
        // nearest-player search already stops at 16.
        this.player = p != null && p.isAlive() && this.mob.distanceToSqr(p) < 1024.0D ? p : null;
        return this.player != null;
    }

    public boolean canContinueToUse() { return !this.mob.getMainHandItem().isEmpty() && this.player != null && this.player.isAlive(); }
    public void start() { this.timeToRecalcPath = 0; }
    public void stop() { this.player = null; this.mob.getNavigation().stop(); }

    public void tick() {
        // start sets the counter to 0, so the first tick paths at once.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = 10;
            this.mob.getNavigation().moveTo(this.player, this.speed);
        }
        if (this.mob.distanceToSqr(this.player) < 4.0D) {
            this.mob.level().broadcastEntityEvent(this.mob, (byte) 4);
            // The copy is taken before the slot is emptied so the dropped entity has its own
            // stack; that entity and the 200-tick pickup cooldown are recorded on the mob.
            this.mob.lastPickedUpItemEntity = this.mob.spawnsEntityAtExactLocation((ServerLevel) this.mob.level(), this.mob.getMainHandItem().copy(), this.player.position());
            this.mob.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
            this.mob.level().playSound(this.mob, this.mob.blockPosition(), SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 1, 1F);
            this.mob.pickupCooldownOnLastItemEntity = 200;
            this.mob.getNavigation().stop();
        }
    }
}
