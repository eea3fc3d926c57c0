/*
 * Sends the mob to a random standable block nearby or, while it flies, to a spot a few blocks
 * above one. canUse rolls the chance and picks the target, start hands it to navigation, and the
 * goal ends when navigation is done or the mob's continueWaterAvoidingRandomStrollGoal turns
 * false. Holding the MOVE flag keeps other MOVE goals from running at the same time.
 */
package renmevia.animalgarden.commonraven.mob.newgoals;

import renmevia.libs.entity.tamable.DefaultTamableAnimal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;

public class DefaultWaterAvoidingRandomGroundAndFlyingStrollGoal extends Goal {
    private final DefaultTamableAnimal mob;
    private final double speed;
    private final float probability;
    private final int interval;
    private BlockPos wanted;

    public DefaultWaterAvoidingRandomGroundAndFlyingStrollGoal(DefaultTamableAnimal mob, double speed, float probability, int interval) {
        this.mob = mob;
        this.speed = speed;
        this.probability = probability;
        this.interval = interval;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean canUse() {
        boolean flying = this.mob.getNavigation() instanceof FlyingPathNavigation;
        // About one check in N passes, where N is the mob's randomWanderingInterval while flying
        // and interval otherwise; both must be positive for nextInt.
        if (!this.mob.continueWaterAvoidingRandomStrollGoal() || this.mob.getRandom().nextInt(flying ? this.mob.randomWanderingInterval() : this.interval) != 0) return false;
        this.wanted = flying && this.mob.getRandom().nextFloat() < this.probability ? this.airSpot() : this.landSpot();
        return this.wanted != null;
    }

    public boolean canContinueToUse() { return this.mob.continueWaterAvoidingRandomStrollGoal() && !this.mob.getNavigation().isDone(); }
    public void start() { this.mob.getNavigation().moveTo(this.wanted.getX() + 0.5D, this.wanted.getY(), this.wanted.getZ() + 0.5D, this.speed); }
    public void stop() { this.mob.getNavigation().stop(); }

    private BlockPos airSpot() {
        var land = this.landSpot();
        if (land == null) return null;
        // Raises the landing spot by 2 to 6 blocks and gives up if that block is solid.
        var spot = land.offset(0, 2 + this.mob.getRandom().nextInt(5), 0);
        return this.mob.level().getBlockState(spot).isSolid() ? null : spot;
    }

    private BlockPos landSpot() {
        var level = this.mob.level();
        // Example: a mob at block (0,1,0) over a floor at y=0, with rolls 13 and 5, starts at
        // (3,1,-5); that air block sits on stone, so neither loop moves it and it is accepted.
        BlockPos pos = this.mob.blockPosition().offset(this.mob.getRandom().nextInt(21) - 10, 0, this.mob.getRandom().nextInt(21) - 10);
        // Climbs out of solid blocks, then drops until the block below is solid or a liquid is
        // reached, at most 24 steps each.
        for (int i = 0; i < 24 && level.getBlockState(pos).isSolid(); i++) pos = pos.above();
        for (int i = 0; i < 24 && !level.getBlockState(pos.below()).isSolid() && !level.getBlockState(pos).liquid(); i++) pos = pos.below();
        var state = level.getBlockState(pos);
        var below = level.getBlockState(pos.below());
        // Rejects solid or liquid spots and spots without solid, non-liquid ground below, which is
        // how water is avoided.
        return state.isSolid() || state.liquid() || !below.isSolid() || below.liquid() ? null : pos;
    }
}
