// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
public class OwnerHurtByTargetGoal extends TargetGoal {
    TamableAnimal tamable; int last = -1;
    public OwnerHurtByTargetGoal(TamableAnimal t) { super(t, false); tamable = t; }
    LivingEntity enemy(LivingEntity o) { return o.getLastHurtByMob(); }
    int time(LivingEntity o) { return o.getLastHurtByMobTimestamp(); }
    public boolean canUse() { LivingEntity o = tamable.getOwner(); return tamable.isTame() && o != null && time(o) != last && suits(found = enemy(o), true) && tamable.wantsToAttack(found, o); }
    public void start() { super.start(); last = time(tamable.getOwner()); }
}
