// Stand-in for Minecraft.
package net.minecraft.world.entity.item;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class ItemEntity extends Entity {
    static final EntityDataAccessor<ItemStack> ITEM = SynchedEntityData.defineId(ItemStack.EMPTY);
    public ItemEntity(EntityType<? extends ItemEntity> t, Level l) { super(t, l); }
    public ItemEntity(Level l, double x, double y, double z, ItemStack s) { this(EntityType.ITEM, l); setPos(x, y, z); entityData.set(ITEM, s); }
    public ItemStack getItem() { return entityData.get(ITEM); }
    /**
     * Empty here; Minecraft sets a pickup delay of 10 ticks.
     */
    public void setDefaultPickUpDelay() {}
    public void tick() {
        super.tick();
        if (level().isClientSide()) return;
        setDeltaMovement(getDeltaMovement().add(0, isNoGravity() ? 0 : -0.04, 0));
        move(getDeltaMovement());
        double f = onGround() ? 0.588 : 0.98;
        setDeltaMovement(getDeltaMovement().multiply(f, 0.98, f));
    }
}
