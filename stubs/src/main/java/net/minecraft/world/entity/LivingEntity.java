// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class LivingEntity extends Entity {
    static final EntityDataAccessor<Float> HEALTH = SynchedEntityData.defineId(1.0F);
    Map<Attribute, AttributeInstance> attributes;
    Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    public float yHeadRot, yBodyRot, xxa, yya, zza;
    float speed; LivingEntity hurtBy, hurt;
    int hurtByTime, hurtTime;
    protected LivingEntity(EntityType<? extends LivingEntity> t, Level l) { super(t, l); attributes = DefaultAttributes.getSupplier(t).createInstances(); setHealth(getMaxHealth()); }
    public AttributeInstance getAttribute(Attribute a) { return attributes.get(a); }
    public double getAttributeValue(Attribute a) { return getAttribute(a).getValue(); }
    public float getHealth() { return entityData.get(HEALTH); }
    public void setHealth(float h) { entityData.set(HEALTH, Mth.clamp(h, 0, getMaxHealth())); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float a) { if (getHealth() > 0) setHealth(getHealth() + a); }
    public boolean isAlive() { return super.isAlive() && getHealth() > 0; }
    public ItemStack getItemBySlot(EquipmentSlot s) { return equipment.getOrDefault(s, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot s, ItemStack i) { equipment.put(s, i); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getItemInHand(InteractionHand h) { return getItemBySlot(EquipmentSlot.values()[h.ordinal()]); }
    public void setYya(float v) { yya = v; }
    public void setZza(float v) { zza = v; }
    public void setSpeed(float s) { speed = s; }
    public LivingEntity getLastHurtByMob() { return hurtBy; }
    public int getLastHurtByMobTimestamp() { return hurtByTime; }
    public LivingEntity getLastHurtMob() { return hurt; }
    public void setLastHurtMob(Entity e) { hurt = e instanceof LivingEntity l ? l : null; hurtTime = tickCount; }
    public int getLastHurtMobTimestamp() { return hurtTime; }
    /**
     * Unlike Minecraft, there is no invulnerability window or armor reduction. At zero health the
     * entity is discarded at once, with no death animation.
     */
    public boolean hurtServer(ServerLevel l, DamageSource s, float a) {
        if (!isAlive()) return false;
        if (s.getEntity() instanceof LivingEntity e) { hurtBy = e; hurtByTime = tickCount; }
        setHealth(getHealth() - a);
        if (getHurtSound(s) != null) playSound(getHurtSound(s), getSoundVolume(), 1);
        if (getHealth() <= 0) { captureDrops(new ArrayList<>()); dropEquipment(l); captureDrops(null).forEach(l::addFreshEntity); discard(); }
        return true;
    }
    protected void dropEquipment(ServerLevel l) {}
    protected SoundEvent getHurtSound(DamageSource s) { return null; }
    protected float getSoundVolume() { return 1; }
    public boolean canAttack(LivingEntity e) { return e.isAlive(); }
    public void tick() { super.tick(); if (!isRemoved()) aiStep(); }
    public void syncFrom(Entity s) { super.syncFrom(s); var l = (LivingEntity) s; yHeadRot = l.yHeadRot; yBodyRot = l.yBodyRot; l.equipment.forEach((k, v) -> equipment.put(k, v.copy())); }
    public void aiStep() { boolean s = !level().isClientSide(); if (s) serverAiStep(); travel(new Vec3(xxa, yya, zza)); if (s) yBodyRot = getYRot(); }
    protected void serverAiStep() {}
    public void travel(Vec3 in) {
        if (!level().isClientSide()) {
            // Ground friction is fixed at 0.546, which is Minecraft's 0.6 times 0.91 for ordinary
            // blocks, instead of being read from the block underfoot.
            double f = onGround() ? 0.546 : 0.91, l = in.lengthSqr(), c = Mth.cos(getYRot() * Mth.DEG_TO_RAD), s = Mth.sin(getYRot() * Mth.DEG_TO_RAD);
            Vec3 v = l > 1.0E-7 ? (l > 1 ? in.normalize() : in).scale(onGround() ? speed : 0.02) : Vec3.ZERO;
            setDeltaMovement(getDeltaMovement().add(v.x * c - v.z * s, v.y, v.z * c + v.x * s));
            move(getDeltaMovement());
            Vec3 d = getDeltaMovement();
            setDeltaMovement(d.x * f, (d.y - (isNoGravity() ? 0 : isInWater() ? 0.005 : 0.08)) * 0.98, d.z * f);
        }
        calculateEntityAnimation(false);
    }
    public void calculateEntityAnimation(boolean h) { updateWalkAnimation((float) Mth.length(getX() - xo, h ? getY() - yo : 0, getZ() - zo)); }
    protected void updateWalkAnimation(float d) { walkAnimation.update(Math.min(d * 4, 1), 0.4F, isBaby() ? 3 : 1); }
    public boolean hasLineOfSight(Entity e) {
        Vec3 a = new Vec3(getX(), getEyeY(), getZ()), d = new Vec3(e.getX(), e.getEyeY(), e.getZ()).subtract(a);
        // Samples four points per block along the eye line, and any solid block stops sight, where
        // Minecraft ray-clips against collision shapes.
        for (int i = 1, n = (int) Math.ceil(d.length() * 4); i < n; i++) { Vec3 p = a.add(d.scale((double) i / n)); if (level().getBlockState(BlockPos.containing(p.x, p.y, p.z)).isSolid()) return false; }
        return d.length() <= 128;
    }
    protected void onChangedBlock(ServerLevel l, BlockPos p) {}
    /**
     * The safe distance is fixed at 3 blocks instead of being read from the safe fall distance
     * attribute.
     */
    public boolean causeFallDamage(double d, float m, DamageSource s) { int a = (int) Math.ceil((d - 3) * m - 1.0E-6); return a > 0 && level() instanceof ServerLevel l && hurtServer(l, s, a); }
    public boolean isBaby() { return false; }
}
