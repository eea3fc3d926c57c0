// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import net.minecraft.world.entity.*;
public class HurtByTargetGoal extends TargetGoal {
    Class<?>[] ignored; int last = -1;
    public HurtByTargetGoal(PathfinderMob m, Class<?>... c) { super(m, true); ignored = c; }
    public boolean canUse() { LivingEntity e = found = mob.getLastHurtByMob(); return mob.getLastHurtByMobTimestamp() != last && suits(e, false) && Arrays.stream(ignored).noneMatch(c -> c.isInstance(e)); }
    public void start() { super.start(); targetMob = found; last = mob.getLastHurtByMobTimestamp(); }
}
