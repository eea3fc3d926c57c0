// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
    static int nextId;
    EntityType<?> type; Level level;
    int id = ++nextId; double x, y, z;
    float yRot, xRot; Vec3 motion = Vec3.ZERO;
    boolean onGround, noGravity, inWater, removed; Collection<ItemEntity> drops;
    public int tickCount;
    public double xo, yo, zo, fallDistance;
    public Optional<BlockPos> mainSupportingBlockPos = Optional.empty();
    protected final SynchedEntityData entityData = new SynchedEntityData();
    protected final Random random;
    public Entity(EntityType<?> t, Level l) { type = t; level = l; random = new Random(l.getRandom().nextLong()); defineSynchedData(new SynchedEntityData.Builder(entityData)); }
    protected void defineSynchedData(SynchedEntityData.Builder b) {}
    public int getId() { return id; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public Random getRandom() { return random; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setPos(Vec3 p) { setPos(p.x, p.y, p.z); }
    public Vec3 getDeltaMovement() { return motion; }
    public void setDeltaMovement(Vec3 v) { motion = v; }
    public void setDeltaMovement(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public float getYRot() { return yRot; }
    public void setYRot(float r) { yRot = r; }
    public float getXRot() { return xRot; }
    public void setXRot(float r) { xRot = r; }
    /**
     * The partial tick t is ignored in this stub, so the vector always comes from the current
     * rotation; Minecraft interpolates the view rotation with it.
     */
    public Vec3 getViewVector(float t) { float p = xRot * Mth.DEG_TO_RAD, w = -yRot * Mth.DEG_TO_RAD; return new Vec3(Mth.sin(w) * Mth.cos(p), -Mth.sin(p), Mth.cos(w) * Mth.cos(p)); }
    public boolean onGround() { return onGround; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean b) { noGravity = b; }
    public boolean isInWater() { return inWater; }
    public boolean updateFluidInteraction() { inWater = level.getBlockState(blockPosition()).liquid(); if (inWater) resetFallDistance(); return inWater; }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }
    public AABB getBoundingBox() { double w = type.getWidth() / 2; return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w); }
    public double getEyeY() { return y + type.getHeight() * 0.85; }
    public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }
    public double distanceToSqr(Entity e) { return distanceToSqr(e.position()); }
    public double distanceToSqr(Vec3 v) { return position().distanceToSqr(v); }
    public double distanceToSqr(double x, double y, double z) { return distanceToSqr(new Vec3(x, y, z)); }
    /**
     * Always false in this stub, unlike Minecraft, where an entity riding a vehicle counts as a
     * passenger.
     */
    public boolean isPassenger() { return false; }
    public void playSound(SoundEvent s, float v, float p) { level.playSound(null, this, s, SoundSource.NEUTRAL, v, p); }
    public void tick() { updateFluidInteraction(); }
    public void setOldPosAndRot() { xo = x; yo = y; zo = z; }
    public void syncFrom(Entity s) { id = s.id; x = s.x; y = s.y; z = s.z; xo = s.xo; yo = s.yo; zo = s.zo; yRot = s.yRot; xRot = s.xRot; onGround = s.onGround; tickCount = s.tickCount; entityData.assignValues(s.entityData); }
    /**
     * Only downward motion is clipped, against whole solid blocks, and a blocked horizontal axis
     * drops to zero with no step-up, unlike Minecraft, which clips the bounding box against block
     * shapes on every axis.
     */
    public void move(Vec3 d) {
        double dy = d.y, h = type.getHeight();
        for (int r = Mth.floor(y - 1.0E-7); d.y < 0 && dy == d.y && r >= Mth.floor(y + d.y); r--) if (solid(x, r, z, 0.5)) dy = r + 1 - y;
        double dx = solid(x + d.x, y + dy, z, h) ? 0 : d.x, dz = solid(x + dx, y + dy, z + d.z, h) ? 0 : d.z;
        setPos(x + dx, y + dy, z + dz);
        mainSupportingBlockPos = (onGround = dy != d.y) ? Optional.of(BlockPos.containing(x, y - 0.5, z)) : Optional.empty();
        motion = new Vec3(dx != d.x ? 0 : motion.x, onGround ? 0 : motion.y, dz != d.z ? 0 : motion.z);
        BlockPos p = mainSupportingBlockPos.orElse(BlockPos.containing(x, y - 0.2, z));
        checkFallDamage(dy, onGround, level.getBlockState(p), p);
    }
    boolean solid(double x, double y, double z, double h) {
        double w = type.getWidth() / 2 - 1.0E-7;
        for (int i = Mth.floor(x - w); i <= Mth.floor(x + w); i++) for (int j = Mth.floor(y); j <= Mth.floor(y + h - 1.0E-7); j++) for (int k = Mth.floor(z - w); k <= Mth.floor(z + w); k++) if (level.getBlockState(new BlockPos(i, j, k)).isSolid()) return true;
        return false;
    }
    public void checkFallDamage(double dy, boolean onGround, BlockState s, BlockPos p) {
        if (!updateFluidInteraction() && dy < 0) fallDistance -= dy;
        if (onGround && fallDistance > 0) { s.getBlock().fallOn(level, s, p, this, fallDistance); level.gameEvent(GameEvent.HIT_GROUND, position(), GameEvent.Context.of(this, s)); }
        if (onGround) resetFallDistance();
    }
    public boolean causeFallDamage(double d, float m, DamageSource s) { return false; }
    public void resetFallDistance() { fallDistance = 0; }
    public void handleEntityEvent(byte b) {}
    public DamageSources damageSources() { return level.damageSources(); }
    /**
     * No pickup delay is set on the new item entity, unlike Minecraft.
     */
    public ItemEntity spawnAtLocation(ServerLevel l, ItemStack s) { if (s.isEmpty()) return null; ItemEntity e = new ItemEntity(l, x, y, z, s); if (drops != null) drops.add(e); else l.addFreshEntity(e); return e; }
    public Collection<ItemEntity> captureDrops() { return drops; }
    public Collection<ItemEntity> captureDrops(Collection<ItemEntity> c) { Collection<ItemEntity> o = drops; drops = c; return o; }
    public boolean hurtServer(ServerLevel l, DamageSource s, float a) { return false; }
}
