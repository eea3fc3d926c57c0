// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.animal.*;
public class FollowParentGoal extends Goal {
    Animal animal; double speed;
    Animal parent; int recalc;
    public FollowParentGoal(Animal a, double s) { animal = a; speed = s; }
    public boolean canUse() { return animal.getAge() < 0 && (parent = animal.level().getEntitiesOfClass(Animal.class, animal.getBoundingBox().inflate(8, 4, 8), a -> a.getClass() == animal.getClass() && a.getAge() >= 0).stream().min(Comparator.comparingDouble(animal::distanceToSqr)).orElse(null)) != null && animal.distanceToSqr(parent) >= 9; }
    public boolean canContinueToUse() { double d = animal.distanceToSqr(parent); return animal.getAge() < 0 && parent.isAlive() && d >= 9 && d <= 256; }
    public void stop() { recalc = 0; }
    public void tick() { if (--recalc <= 0) { recalc = 10; animal.getNavigation().moveTo(parent, speed); } }
}
