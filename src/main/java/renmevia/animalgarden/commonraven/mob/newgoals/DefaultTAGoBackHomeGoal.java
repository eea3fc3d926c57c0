/*
 * A goal for a tamable animal that becomes active when the animal is farther from the center of
 * its home block than the start distance, and stops once it is within the stop distance. canUse
 * and canContinueToUse apply the same distance test, and both also require
 * continueGoBackHomeGoal() and a non-null home. While the goal runs, each tick teleports the
 * animal to somewhere around home whenever teleportHome() allows it.
 */
package renmevia.animalgarden.commonraven.mob.newgoals;

import renmevia.libs.entity.tamable.DefaultTamableAnimal;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.phys.Vec3;

public class DefaultTAGoBackHomeGoal extends Goal {

    private final DefaultTamableAnimal tamable;
    private final double speedModifier;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    private float oldWaterCost;

    /**
     * The navigation is read once here and kept, so canContinueToUse always checks the navigation
     * object the mob had at construction.
     */
    public DefaultTAGoBackHomeGoal(DefaultTamableAnimal mob, double speed, float start, float stop) {
        this.tamable = mob;
        this.speedModifier = speed;
        this.navigation = mob.getNavigation();
        this.startDistance = start;
        this.stopDistance = stop;
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean canUse() {
        if (this.tamable.continueGoBackHomeGoal() && this.tamable.home != null) {
            // Squared distances are compared, so no square root is needed. With start 10 and stop
            // 2, being 12 blocks away gives 144 > 100, so the goal starts; being 5 blocks away
            // gives 25 ≤ 100, so it does not.
            if (this.tamable.distanceToSqr(Vec3.atCenterOf(this.tamable.home)) <= this.stopDistance * this.stopDistance) {
                return false;
            } else {
                return this.tamable.distanceToSqr(Vec3.atCenterOf(this.tamable.home)) > this.startDistance * this.startDistance;
            }
        }

        return false;
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean canContinueToUse() {
        if (this.tamable.continueGoBackHomeGoal()) {
            // A finished or empty path ends the goal before the distance is checked.
            if (this.navigation.isDone()) {
                return false;
            } else {
                if (this.tamable.home != null) {
                    if (this.tamable.distanceToSqr(Vec3.atCenterOf(this.tamable.home)) <= this.stopDistance * this.stopDistance) {
                        return false;
                    } else {
                        return this.tamable.distanceToSqr(Vec3.atCenterOf(this.tamable.home)) > this.startDistance * this.startDistance;
                    }
                }
                else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void start() {
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    public void stop() {
    }

    public void tick() {
        // A null home is checked here too, because home can be cleared while the goal is running.
        if(this.tamable.teleportHome() && tamable.home != null) {
            tamable.teleportToAroundBlockPos(this.tamable.home);
        }
    }
}
