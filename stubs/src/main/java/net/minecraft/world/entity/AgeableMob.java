// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
public abstract class AgeableMob extends PathfinderMob {
    static final EntityDataAccessor<Integer> AGE = SynchedEntityData.defineId(0);
    protected AgeableMob(EntityType<? extends AgeableMob> t, Level l) { super(t, l); }
    public int getAge() { return entityData.get(AGE); }
    public void setAge(int a) { entityData.set(AGE, a); }
    public boolean isBaby() { return getAge() < 0; }
    public abstract AgeableMob getBreedOffspring(ServerLevel l, AgeableMob p);
    /**
     * Ages toward zero without Minecraft's check that the mob is alive.
     */
    public void aiStep() { super.aiStep(); int a = getAge(); if (!level().isClientSide() && a != 0) setAge(a - Integer.signum(a)); }
}
