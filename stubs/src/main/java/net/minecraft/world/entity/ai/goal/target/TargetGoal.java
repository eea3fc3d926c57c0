// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    boolean mustSee; LivingEntity found, targetMob;
    int unseen;
    public TargetGoal(Mob m, boolean s) { mob = m; mustSee = s; setFlags(EnumSet.of(Flag.TARGET)); }
    public boolean canContinueToUse() {
        LivingEntity t = mob.getTarget() != null ? mob.getTarget() : targetMob;
        if (t == null || !mob.canAttack(t) || mob.distanceToSqr(t) > range() * range()) return false;
        unseen = !mustSee || mob.getSensing().hasLineOfSight(t) ? 0 : unseen + 1;
        mob.setTarget(t);
        return unseen <= 60;
    }
    public void start() { mob.setTarget(found); unseen = 0; }
    public void stop() { mob.setTarget(null); targetMob = null; }
    double range() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
    boolean suits(LivingEntity t, boolean sight) { return t != null && t != mob && mob.canAttack(t) && (!sight || mob.getSensing().hasLineOfSight(t)); }
}
