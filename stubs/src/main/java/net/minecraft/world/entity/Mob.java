// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
public abstract class Mob extends LivingEntity {
    static final EntityDataAccessor<Boolean> AGGRESSIVE = SynchedEntityData.defineId(false);
    public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    protected PathNavigation navigation;
    protected MoveControl moveControl = new MoveControl(this);
    protected LookControl lookControl = new LookControl(this);
    Map<PathType, Float> malus = new EnumMap<>(PathType.class); LivingEntity target;
    protected Mob(EntityType<? extends Mob> t, Level l) { super(t, l); navigation = createNavigation(l); if (!l.isClientSide()) registerGoals(); }
    protected void registerGoals() {}
    protected PathNavigation createNavigation(Level l) { return new GroundPathNavigation(this, l); }
    public PathNavigation getNavigation() { return navigation; }
    public MoveControl getMoveControl() { return moveControl; }
    public LookControl getLookControl() { return lookControl; }
    /**
     * Each call builds a new Sensing, so this stub caches no line-of-sight results between calls,
     * unlike Minecraft, which keeps one Sensing per mob.
     */
    public Sensing getSensing() { return new Sensing(this); }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity e) { target = e; }
    public boolean isAggressive() { return entityData.get(AGGRESSIVE); }
    public void setAggressive(boolean b) { entityData.set(AGGRESSIVE, b); }
    public void setPathfindingMalus(PathType t, float m) { malus.put(t, m); }
    public float getPathfindingMalus(PathType t) { return malus.getOrDefault(t, 0F); }
    public boolean doHurtTarget(ServerLevel l, Entity e) { boolean h = e.hurtServer(l, damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); if (h) setLastHurtMob(e); return h; }
    public boolean isWithinMeleeAttackRange(LivingEntity e) { double r = Math.sqrt(2.04) - 0.6; return getBoundingBox().inflate(r, 0, r).intersects(e.getBoundingBox()); }
    public void finalizeSpawn(ServerLevel l, EntitySpawnReason r) {}
    public boolean checkSpawnRules(Level l, EntitySpawnReason r) { return true; }
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> t, ServerLevel l, EntitySpawnReason r, BlockPos p, Random x) { return l.getBlockState(p.below()).isSolid(); }
    /**
     * Only discards a mob more than 128 blocks from the nearest player; Minecraft also removes
     * mobs at random between 32 and 128 blocks and skips persistent mobs.
     */
    public void checkDespawn() { Player p = level().getNearestPlayer(this, -1); if (p != null && p.distanceToSqr(this) > 128 * 128 && removeWhenFarAway(p.distanceToSqr(this))) discard(); }
    public boolean removeWhenFarAway(double d) { return true; }
    protected InteractionResult mobInteract(Player p, InteractionHand h) { return InteractionResult.PASS; }
    public InteractionResult interact(Player p, InteractionHand h) { return mobInteract(p, h); }
    public void setSpeed(float s) { super.setSpeed(s); setZza(s); }
    protected void serverAiStep() { targetSelector.tick(); goalSelector.tick(); navigation.tick(); moveControl.tick(); lookControl.tick(); }
    /**
     * Unlike Minecraft, this base builder already holds ATTACK_DAMAGE 2, so a mob that never adds
     * it still gets a value.
     */
    public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20).add(Attributes.MOVEMENT_SPEED, 0.7).add(Attributes.FOLLOW_RANGE, 16).add(Attributes.ATTACK_DAMAGE, 2); }
}
