// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public abstract class TamableAnimal extends Animal {
    static final EntityDataAccessor<Boolean> TAME = SynchedEntityData.defineId(false);
    LivingEntity owner;
    protected TamableAnimal(EntityType<? extends TamableAnimal> t, Level l) { super(t, l); }
    public boolean isTame() { return entityData.get(TAME); }
    public void setTame(boolean t, boolean e) { entityData.set(TAME, t); if (e) addTamingSideEffects(); }
    protected void addTamingSideEffects() {}
    public void tame(Player p) { setTame(true, true); owner = p; }
    public LivingEntity getOwner() { return owner; }
    public void setOwner(LivingEntity e) { owner = e; }
    public boolean isOwnedBy(LivingEntity e) { return e == getOwner(); }
    public boolean wantsToAttack(LivingEntity t, LivingEntity o) { return true; }
    /**
     * Only riding counts in this stub; Minecraft also holds back a sitting or leashed pet and one
     * whose owner is a spectator.
     */
    public boolean unableToMoveToOwner() { return isPassenger(); }
    public boolean shouldTryTeleportToOwner() { return getOwner() != null && distanceToSqr(getOwner()) >= 144; }
    public void tryToTeleportToOwner() {
        for (int i = 0; getOwner() != null && i < 10; i++) {
            int dx = random.nextInt(7) - 3, dz = random.nextInt(7) - 3;
            BlockPos p = getOwner().blockPosition().offset(dx, random.nextInt(3) - 1, dz);
            if ((Math.abs(dx) > 1 || Math.abs(dz) > 1) && SpawnPlacementTypes.ON_GROUND.isSpawnPositionOk(level(), p, getType())) { setPos(p.x() + 0.5, p.y(), p.z() + 0.5); getNavigation().stop(); return; }
        }
    }
}
