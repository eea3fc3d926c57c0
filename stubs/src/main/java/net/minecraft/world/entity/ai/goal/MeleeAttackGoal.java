// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
public class MeleeAttackGoal extends Goal {
    PathfinderMob mob; double speed;
    int recalc, cooldown;
    /**
     * The boolean argument is ignored here; Minecraft uses it to keep chasing a target that is out
     * of sight.
     */
    public MeleeAttackGoal(PathfinderMob m, double s, boolean b) { mob = m; speed = s; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean canUse() { var t = mob.getTarget(); return t != null && t.isAlive() && (mob.getNavigation().createPath(t, 0) != null || mob.isWithinMeleeAttackRange(t)); }
    public void start() { mob.setAggressive(true); }
    public void stop() { mob.setAggressive(false); mob.getNavigation().stop(); recalc = 0; }
    public void tick() {
        var t = mob.getTarget();
        mob.getLookControl().setLookAt(t);
        if (--recalc <= 0) recalc = 4 + mob.getRandom().nextInt(7) + (mob.getNavigation().moveTo(t, speed) ? 0 : 15);
        if (--cooldown <= 0 && mob.isWithinMeleeAttackRange(t) && mob.getSensing().hasLineOfSight(t)) { cooldown = 20; mob.doHurtTarget((ServerLevel) mob.level(), t); }
    }
}
