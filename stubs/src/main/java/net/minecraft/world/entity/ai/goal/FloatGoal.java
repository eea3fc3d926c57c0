// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
public class FloatGoal extends Goal {
    Mob mob;
    public FloatGoal(Mob m) { mob = m; setFlags(EnumSet.of(Flag.JUMP)); }
    public boolean canUse() { return mob.isInWater(); }
    /**
     * Adds upward velocity directly, where Minecraft's goal triggers the jump control.
     */
    public void tick() { if (mob.getRandom().nextFloat() < 0.8F) mob.setDeltaMovement(mob.getDeltaMovement().add(0, 0.04, 0)); }
}
