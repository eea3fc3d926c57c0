// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
public class OwnerHurtTargetGoal extends OwnerHurtByTargetGoal {
    public OwnerHurtTargetGoal(TamableAnimal t) { super(t); }
    LivingEntity enemy(LivingEntity o) { return o.getLastHurtMob(); }
    int time(LivingEntity o) { return o.getLastHurtMobTimestamp(); }
}
