// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
public class FollowOwnerGoal extends Goal {
    TamableAnimal mob; double speed;
    float far, near; LivingEntity owner;
    int recalc;
    public FollowOwnerGoal(TamableAnimal t, double s, float start, float stop) { mob = t; speed = s; far = start; near = stop; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean canUse() { return (owner = mob.getOwner()) != null && !mob.unableToMoveToOwner() && mob.distanceToSqr(owner) >= far * far; }
    public boolean canContinueToUse() { return !mob.getNavigation().isDone() && !mob.unableToMoveToOwner() && mob.distanceToSqr(owner) > near * near; }
    public void stop() { recalc = 0; mob.getNavigation().stop(); }
    public void tick() {
        boolean tp = mob.shouldTryTeleportToOwner();
        if (!tp) mob.getLookControl().setLookAt(owner);
        if (--recalc <= 0) { recalc = 10; if (tp) mob.tryToTeleportToOwner(); else mob.getNavigation().moveTo(owner, speed); }
    }
}
