/*
 * Base for tamable animals whose goals, sounds, resting, running and spawn rules are switched and
 * tuned by the hook methods of TamableAnimalHooks. Three synched values, behaviour type, sex and
 * resting, are written on the server and read on both sides. Each server tick runs idle sounds,
 * behaviour hooks, resting and running in that order; the client tick only animates and runs
 * client hooks. The server broadcasts entity events 70 to 73 and 4, and handleEntityEvent turns
 * them into the matching OnClient hooks. Interaction lets a player feed and tame the mob, and lets
 * the owner cycle its mode.
 */
package renmevia.libs.entity.tamable;

import renmevia.libs.enums.*;
import renmevia.libs.helper.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class DefaultTamableAnimal extends TamableAnimal implements TamableAnimalHooks {
    /**
     * Modes stored in BEHAVIOR_TYPE; any other stored value is treated as wandering by the
     * idle-sound hooks and by the mode cycle in mobInteract.
     */
    public static final int WANDERING = 0, SITTING = 4, FOLLOWING = 6;
    private static final EntityDataAccessor<Integer> BEHAVIOR_TYPE = SynchedEntityData.defineId(DefaultTamableAnimal.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Boolean> MALE = SynchedEntityData.defineId(DefaultTamableAnimal.class, EntityDataSerializers.BOOLEAN), RESTING = SynchedEntityData.defineId(DefaultTamableAnimal.class, EntityDataSerializers.BOOLEAN);

    /**
     * Set to the mob's block when the owner switches it to wandering, cleared for the other modes,
     * and null before that.
     */
    public BlockPos home;
    public float movingSpeed;
    /**
     * Server-side tick counters: idleSoundCooldown counts down to the next idle roll, lastHurtTick
     * is the tickCount of the last accepted hit, restingTicks counts down a rest, and runningTicks
     * with runningCooldown limit bursts of running.
     */
    private int idleSoundCooldown, lastHurtTick, restingTicks, runningTicks, runningCooldown;

    protected DefaultTamableAnimal(EntityType<? extends DefaultTamableAnimal> type, Level level) { super(type, level); }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { super.defineSynchedData(builder); builder.define(BEHAVIOR_TYPE, WANDERING).define(MALE, false).define(RESTING, false); }
    public void runWhenSittingOnServer() {}
    public void runWhenSittingOnClient() {}
    public void runWhenWanderingOnServer() {}
    public void runWhenWanderingOnClient() {}
    public void runWhenFollowingOwnerOnServer() {}
    public void runWhenFollowingOwnerOnClient() {}
    public void runWhenAttackedOnServer(ServerLevel level, DamageSource source, float amount) {}

    @Override
    protected void registerGoals() {
        // Lower priority numbers win in the selectors, and each goal is added only when its enable
        // hook returns true.
        if (this.enableFloatGoal()) this.goalSelector.addGoal(0, new FloatGoal(this));
        if (this.enableMeleeAttackGoal()) this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, false));
        if (this.enableBreedGoal()) this.goalSelector.addGoal(3, new BreedGoal(this, 1.0D));
        if (this.enableFollowOwnerGoal()) this.goalSelector.addGoal(5, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F));
        if (this.enableFollowParentGoal()) this.goalSelector.addGoal(6, new FollowParentGoal(this, 1.1D));
        if (this.enableProtectOwnerGoals()) {
            this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
            this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        }
        if (this.enableHurtByTargetGoal()) this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
        // Targets are scanned with interval 10, must be visible and need not be reachable; the
        // predicate adds a percent roll, so randomAttackChance 5 lets about 5 of 100 checks pass.
        if (this.enableNearestAttackableTargetGoal()) this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false,
                target -> this.canAttackRandomly() && this.random.nextInt(100) < this.randomAttackChance()));
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level() instanceof ServerLevel level) {
            this.idleSoundTick();
            this.runBehaviorsOnServer(level);
            this.restingTick();
            this.runningTick();
        } else {
            this.calculateEntityAnimation(this.isFlying());
            this.runBehaviorsOnClient(this.level());
        }
    }

    private void idleSoundTick() {
        if (this.idleSoundCooldown > 0) this.idleSoundCooldown--;
        else if (!this.isResting() && this.random.nextInt(100) < this.playIdleSoundChance()) {
            int type = this.getBehaviorType();
            if (type == SITTING) this.runWhenSittingOnServer();
            else if (type == FOLLOWING) this.runWhenFollowingOwnerOnServer();
            else this.runWhenWanderingOnServer();
            // 70, 71 and 72 tell the client which mode hook to run; handleEntityEvent also runs
            // runWhenMakingSoundOnClient for them.
            this.level().broadcastEntityEvent(this, (byte) (type == SITTING ? 70 : type == FOLLOWING ? 71 : 72));
            SoundEvent sound = this.canPlayIdleSound() ? this.idleSound(this.random.nextInt(5) + 1) : null;
            // The sound index is 1 to 5 and the pitch falls between 0.8 and 1.2.
            if (sound != null) this.playSound(sound, this.getAnimalSoundVolume(), this.random.nextFloat() * 0.4F + 0.8F);
            // The interval is in seconds at 20 ticks each, so 10 gives 200 ticks; the cooldown is
            // reset even when idleSound returns null.
            this.idleSoundCooldown = this.idleSoundInterval() * 20;
        }
    }

    private void restingTick() {
        if (this.isResting()) {
            // A target, a switch to following or the end of the timer ends the rest, and the rest
            // of this step is skipped for that tick.
            if (this.getTarget() != null || this.getBehaviorType() == FOLLOWING || --this.restingTicks <= 0) { this.setResting(false); return; }
            // Navigation and horizontal motion are stopped every resting tick; vertical motion is
            // kept, so the mob can still fall.
            this.getNavigation().stop();
            super.setSpeed(0.0F);
            this.setDeltaMovement(0.0D, this.getDeltaMovement().y, 0.0D);
            // autoHealFrequencyWhenRestingInTicks must be positive, since a zero modulus throws;
            // with 40, the mob heals on each tick whose tickCount is a multiple of 40.
            if (this.isHealingWhenResting() && this.tickCount % this.autoHealFrequencyWhenRestingInTicks() == 0) this.heal(this.autoHealAmountWhenResting());
        } else if (this.tickCount - this.lastHurtTick > this.lastHurtTickMax() && this.getTarget() == null && this.getBehaviorType() != FOLLOWING
                && (this.activityPattern() == ActivityPattern.DIURNAL && this.level().isDarkOutside()
                || this.randomSleepIntervals() > 0 && this.random.nextInt(this.randomSleepIntervals()) == 0)) {
            // A rest starts only after more than lastHurtTickMax ticks without a hit, with no
            // target and outside FOLLOWING, and only when the pattern is DIURNAL and it is dark,
            // or on a 1 in randomSleepIntervals roll; the > 0 test keeps nextInt from getting
            // zero. It lasts 200 to 599 ticks, and a diurnal mob whose rest ends while it is dark
            // can start a new one on the next tick.
            this.setResting(true);
            this.restingTicks = 200 + this.random.nextInt(400);
        }
    }

    private void runningTick() {
        // After 100 running ticks in a row, a 200-tick cooldown starts, and isRunning is false
        // until it runs out; stopping early resets the count.
        if (this.runningCooldown > 0) this.runningCooldown--;
        else if (!this.isRunning()) this.runningTicks = 0;
        else if (++this.runningTicks >= 100) { this.runningTicks = 0; this.runningCooldown = 200; }
    }

    private boolean isRunning() { return this.getTarget() != null && this.canRunAndWalk() && this.movementType() == MovementType.RUN_WHEN_ANGRY_AND_NOT_ON_RUNNING_COOLDOWN && this.runningCooldown == 0; }
    /**
     * Example: a requested 0.3 with movingSpeed() 1.0 becomes 0.45 while running and 0.3
     * otherwise.
     */
    @Override public void setSpeed(float speed) { super.setSpeed(speed * this.movingSpeed() * (this.isRunning() ? 1.5F : 1.0F)); }

    @Override
    public void handleEntityEvent(byte id) {
        // These ids are the ones this class broadcasts from the server; any other id goes to the
        // inherited handler.
        if (id == 70) this.runWhenSittingOnClient();
        else if (id == 71) this.runWhenFollowingOwnerOnClient();
        else if (id == 72) this.runWhenWanderingOnClient();
        else if (id == 73) this.runWhenEatingOnClient();
        else if (id == 4) this.runDoHurtTargetOnClient();
        else super.handleEntityEvent(id);
        if (id >= 70 && id <= 72) this.runWhenMakingSoundOnClient();
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Damage in the immunity tag is refused before any hook runs or the rest is broken.
        if (source.is(this.isImmuneToDamageSource())) return false;
        // The hook, the hurt tick and the wake-up happen even if the inherited hurtServer then
        // rejects the damage.
        this.runWhenAttackedOnServer(level, source, amount);
        this.lastHurtTick = this.tickCount;
        this.setResting(false);
        return super.hurtServer(level, source, amount);
    }

    @Override public boolean causeFallDamage(double distance, float multiplier, DamageSource source) { return this.canBeDamagedFromFalling() && super.causeFallDamage(distance, multiplier, source); }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // The hook and event 4, which runs the client attack hook, follow only a hit that landed.
        if (!super.doHurtTarget(level, target)) return false;
        this.runDoHurtTargetOnServer(level, target);
        level.broadcastEntityEvent(this, (byte) 4);
        return true;
    }

    /**
     * Reach is the MobFunctions attack box for DEFAULT_ATTACK_REACH, grown on all sides by
     * inflateAttackBoundingBox.
     */
    @Override public boolean isWithinMeleeAttackRange(LivingEntity target) { return MobFunctions.getAttackBoundingBox(this, MobVariables.DEFAULT_ATTACK_REACH).inflate(this.inflateAttackBoundingBox()).intersects(target.getBoundingBox()); }
    @Override protected SoundEvent getHurtSound(DamageSource source) { return this.hurtSound(); }
    @Override protected float getSoundVolume() { return this.getAnimalSoundVolume(); }
    @Override public void finalizeSpawn(ServerLevel level, EntitySpawnReason reason) { super.finalizeSpawn(level, reason); this.finalizeSpawn(); }
    /**
     * getBreedOffspring also calls this, so bred young get a sex too; a mob is male with a chance
     * of 1 in isMaleChance, which must be positive, so 2 gives even odds.
     */
    public void finalizeSpawn() { if (this.hasRandomGender()) this.setMale(this.random.nextInt(this.isMaleChance()) == 0); }
    /**
     * canSpawnAnywhere skips the inherited spawn rules completely.
     */
    @Override public boolean checkSpawnRules(Level level, EntitySpawnReason reason) { return this.canSpawnAnywhere() || super.checkSpawnRules(level, reason); }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // finalizeSpawn gives the child its sex and any subclass set-up before the breeding hooks
        // run; only this parent's tame state decides whether the owner is copied.
        var child = (DefaultTamableAnimal) this.getType().create(level, EntitySpawnReason.BREEDING);
        child.finalizeSpawn();
        this.runWhenBreeding(child, this, partner);
        if (this.isTame()) {
            child.setOwner(this.getOwner());
            child.setTame(true, true);
            this.runWhenBreedingTamedMob(child, this, partner);
        }
        return child;
    }

    /**
     * With needsGenderToBreed, the partner must also be a DefaultTamableAnimal of the other sex.
     */
    @Override public boolean canMate(Animal other) { return super.canMate(other) && (!this.needsGenderToBreed() || other instanceof DefaultTamableAnimal mate && mate.isMale() != this.isMale()); }
    /**
     * Distance is ignored: a wild, non-persistent mob may always despawn, and a tamed or
     * persistent one never does.
     */
    @Override public boolean removeWhenFarAway(double distance) { return !this.isTame() && !this.isPersistent(); }
    /**
     * Reports the owner as out of reach in every mode except FOLLOWING, so following the owner is
     * limited to that mode.
     */
    @Override public boolean unableToMoveToOwner() { return this.getBehaviorType() != FOLLOWING || super.unableToMoveToOwner(); }
    /**
     * The check uses a squared distance, so teleportToOwnerDistance is in squared blocks and 144
     * would mean 12 blocks.
     */
    @Override public boolean shouldTryTeleportToOwner() { LivingEntity owner = this.getOwner(); return this.canTeleportToOwner() && owner != null && this.distanceToSqr(owner) >= this.teleportToOwnerDistance(); }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        var stack = player.getItemInHand(hand);
        boolean food = this.isFood(stack), wild = !this.isTame(), owner = !wild && this.isOwnedBy(player);
        // A wild mob takes food, and a tamed one takes it from its owner only when hurt; food
        // given any other way falls through to the inherited handler.
        if (food && (wild || owner && this.getHealth() < this.getMaxHealth())) {
            // The client reports success without changing anything, so a client copy never tames.
            if (this.level().isClientSide()) return InteractionResult.SUCCESS;
            // The food component is read before usePlayerItem uses up the stack; without one, the
            // owner's mob heals by 1.
            var fp = stack.get(DataComponents.FOOD);
            this.usePlayerItem(player, hand, stack);
            if (!wild) this.heal(fp != null ? fp.nutrition() : 1.0F);
            this.runWhenEatingOnServer();
            this.level().broadcastEntityEvent(this, (byte) 73);
            // Each feeding of a wild mob tames it with a chance of 1 in tameChance.
            if (wild && this.random.nextInt(this.tameChance()) == 0) {
                this.tame(player);
                this.getNavigation().stop();
                this.setTarget(null);
                if (this.sitAfterTaming()) this.setBehaviorType(SITTING);
            }
            return InteractionResult.SUCCESS;
        }
        if (owner && !food && hand == InteractionHand.MAIN_HAND) {
            if (this.level().isClientSide()) return InteractionResult.SUCCESS;
            // The cycle goes WANDERING to FOLLOWING, FOLLOWING to SITTING, and anything else to
            // WANDERING.
            int old = this.getBehaviorType(), type = old == WANDERING ? FOLLOWING : old == FOLLOWING ? SITTING : WANDERING;
            this.setBehaviorType(type);
            this.home = type == WANDERING ? this.blockPosition() : null;
            if (this.canSendChatMessage()) player.sendSystemMessage(Component.literal("Now " + (type == WANDERING ? "wandering" : type == FOLLOWING ? "following" : "sitting")));
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    /**
     * The stroll goal's gate: only a wandering, awake mob with no target strolls.
     */
    public boolean continueWaterAvoidingRandomStrollGoal() { return this.getBehaviorType() == WANDERING && !this.isResting() && this.getTarget() == null; }
    public double goHomeSpeed() { return 1.0D; }
    public float goBackHomeStartDistance() { return 16.0F; }
    public float goBackHomeStopDistance() { return 4.0F; }
    public boolean canTeleportHome() { return this.isTame(); }

    public boolean teleportToAroundBlockPos(BlockPos pos) {
        BlockPos spot = null;
        for (int i = 0; i < 10; i++) {
            // Makes up to 10 tries within 3 blocks on each axis. A spot that is neither solid nor
            // liquid is kept, and one with solid ground below ends the search.
            var p = pos.offset(this.random.nextInt(7) - 3, this.random.nextInt(7) - 3, this.random.nextInt(7) - 3);
            var state = this.level().getBlockState(p);
            if (state.isSolid() || state.liquid()) continue;
            spot = p;
            if (this.level().getBlockState(p.below()).isSolid()) break;
        }
        // Without a grounded spot, the last open one is used, so the mob can end up in the air;
        // the method returns false only when all 10 tries hit solid or liquid blocks.
        if (spot == null) return false;
        this.setPos(spot.getX() + 0.5D, spot.getY(), spot.getZ() + 0.5D);
        this.getNavigation().stop();
        return true;
    }

    public double walkGroundSpeed() { return 1.0D; }
    public int randomGroundWalkInterval() { return 120; }
    /**
     * Returns 0 for an n of zero or less, which nextInt would reject.
     */
    public int getRandomNumber(Entity entity, int n) { return n > 0 ? entity.getRandom().nextInt(n) : 0; }
    /**
     * An animation that never started counts as ended; elapsed time is measured against tickCount.
     */
    public boolean animationEnded(ModAnimationState state, float seconds) { return !state.isStarted() || state.getElapsedSeconds(this.tickCount) >= seconds; }
    public int getBehaviorType() { return this.entityData.get(BEHAVIOR_TYPE); }
    public void setBehaviorType(int type) { this.entityData.set(BEHAVIOR_TYPE, type); }
    public boolean isMale() { return this.entityData.get(MALE); }
    public void setMale(boolean male) { this.entityData.set(MALE, male); }
    public boolean isResting() { return this.entityData.get(RESTING); }
    public void setResting(boolean resting) { this.entityData.set(RESTING, resting); }
}
