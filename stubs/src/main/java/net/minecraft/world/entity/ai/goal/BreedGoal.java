// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.animal.*;
public class BreedGoal extends Goal {
    Animal animal; double speed;
    Animal partner; int time;
    public BreedGoal(Animal a, double s) { animal = a; speed = s; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean canUse() { return animal.isInLove() && (partner = animal.level().getEntitiesOfClass(Animal.class, animal.getBoundingBox().inflate(8), animal::canMate).stream().min(Comparator.comparingDouble(animal::distanceToSqr)).orElse(null)) != null; }
    public boolean canContinueToUse() { return partner.isAlive() && partner.isInLove() && time < 60; }
    public void stop() { time = 0; }
    public void tick() {
        animal.getLookControl().setLookAt(partner);
        animal.getNavigation().moveTo(partner, speed);
        if (++time >= 60 && animal.distanceToSqr(partner) < 9) animal.spawnChildFromBreeding((ServerLevel) animal.level(), partner);
    }
}
