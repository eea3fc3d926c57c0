package renmevia.animalgarden.commonraven.mob.newgoals;

import renmevia.libs.entity.tamable.DefaultTamableAnimal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DefaultWaterAvoidingRandomGroundAndFlyingStrollGoal extends Goal {

    private final DefaultTamableAnimal mob;
    private final double speed;
    private final float probability;
    private final int interval;
    private double wantedX;
    private double wantedY;
    private double wantedZ;

    public DefaultWaterAvoidingRandomGroundAndFlyingStrollGoal(DefaultTamableAnimal mob, double speed, float probability, int interval) {
        this.mob = mob;
        this.speed = speed;
        this.probability = probability;
        this.interval = interval;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean canUse() {
        if (!this.mob.continueWaterAvoidingRandomStrollGoal()) return false;
        boolean flying = this.mob.getNavigation() instanceof FlyingPathNavigation;
        if (this.mob.getRandom().nextInt(Math.max(1, flying ? this.mob.randomWanderingInterval() : this.interval)) != 0) return false;
        BlockPos spot = flying && this.mob.getRandom().nextFloat() < this.probability ? this.airSpot() : this.landSpot();
        if (spot == null) return false;
        this.wantedX = spot.getX() + 0.5D;
        this.wantedY = spot.getY();
        this.wantedZ = spot.getZ() + 0.5D;
        return true;
    }

    public boolean canContinueToUse() {
        return this.mob.continueWaterAvoidingRandomStrollGoal() && !this.mob.getNavigation().isDone();
    }

    public void start() {
        this.mob.getNavigation().moveTo(this.wantedX, this.wantedY, this.wantedZ, this.speed);
    }

    public void stop() {
        this.mob.getNavigation().stop();
    }

    // a standing spot on land within 10 blocks around, or null over water
    private BlockPos landSpot() {
        return this.ground(this.mob.blockPosition().offset(this.mob.getRandom().nextInt(21) - 10, 0, this.mob.getRandom().nextInt(21) - 10));
    }

    // 2 to 6 blocks above such a spot, unless a solid block is there
    private BlockPos airSpot() {
        BlockPos land = this.landSpot();
        BlockPos spot = land == null ? null : land.offset(0, 2 + this.mob.getRandom().nextInt(5), 0);
        return spot == null || this.mob.level().getBlockState(spot).isSolid() ? null : spot;
    }

    // from the mob's height, up out of solid ground or down through the air to the first non-solid block above a solid one
    private BlockPos ground(BlockPos pos) {
        Level level = this.mob.level();
        if (level.getBlockState(pos).isSolid()) {
            for (int i = 0; i < 24 && level.getBlockState(pos).isSolid(); i++) pos = pos.above();
        } else {
            for (int i = 0; i < 24 && !level.getBlockState(pos.below()).isSolid() && !level.getBlockState(pos).liquid(); i++) pos = pos.below();
        }
        BlockState state = level.getBlockState(pos);
        BlockState below = level.getBlockState(pos.below());
        return state.isSolid() || state.liquid() || !below.isSolid() || below.liquid() ? null : pos;
    }
}
