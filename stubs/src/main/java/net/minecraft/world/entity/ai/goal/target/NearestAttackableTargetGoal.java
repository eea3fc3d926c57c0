// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    Class<T> type; int interval;
    Predicate<LivingEntity> selector;
    /**
     * The fifth argument is ignored; Minecraft uses it to require a reachable path.
     */
    public NearestAttackableTargetGoal(Mob m, Class<T> c, int i, boolean s, boolean r, Predicate<LivingEntity> p) { super(m, s); type = c; interval = i; selector = p; }
    public boolean canUse() {
        if (interval > 0 && mob.getRandom().nextInt(interval) != 0) return false;
        double r = range();
        found = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(r, 4, r), e -> (selector == null || selector.test(e)) && mob.distanceToSqr(e) <= r * r && suits(e, mustSee)).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return found != null;
    }
}
