// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.equine;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class AbstractHorse extends Animal {
    protected AbstractHorse(EntityType<? extends AbstractHorse> t, Level l) { super(t, l); }
    /**
     * Accepts no food here, unlike Minecraft, which checks horse food.
     */
    public boolean isFood(ItemStack s) { return false; }
    public AgeableMob getBreedOffspring(ServerLevel l, AgeableMob p) { return null; }
}
