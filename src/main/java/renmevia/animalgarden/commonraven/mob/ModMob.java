/*
 * A tamable neutral bird mob that walks or flies, picks up loose items, carries them in its main
 * hand, and later drops them either when a timer runs out or into a hopper it finds nearby. Each
 * server tick, runBehaviorsOnServer works through these steps in a fixed order: navigation
 * switching, item search, pursuit and pickup, the drop timer, the hopper scan and hopper delivery.
 * The item and hopper fields hold that state between ticks, and travel and
 * continueWaterAvoidingRandomStrollGoal read the same fields so gliding and strolling give way
 * while it fetches. On the client, runBehaviorsOnClient and the runWhen…OnClient hooks start the
 * animation states, and entity event 94 from the server starts the idleSound4 animation. The many
 * boolean and number overrides set how the inherited goals and traits behave.
 */
package renmevia.animalgarden.commonraven.mob;

import renmevia.animalgarden.commonraven.config.ModConfigs;
import renmevia.animalgarden.commonraven.mob.controls.ModFlyingMoveControl;
import renmevia.animalgarden.commonraven.mob.newgoals.DefaultTAGoBackHomeGoal;
import renmevia.animalgarden.commonraven.mob.newgoals.DefaultWaterAvoidingRandomGroundAndFlyingStrollGoal;
import renmevia.animalgarden.commonraven.mob.newgoals.ModDropItemOffNearPlayerGoal;
import renmevia.animalgarden.commonraven.setup.Registrations;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.enums.MovementType;
import renmevia.libs.helper.MobFunctions;
import renmevia.libs.helper.MobVariables;
import renmevia.libs.helper.ModAnimationState;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.camel.CamelHusk;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;

public class ModMob extends NeutralVariantTamableAnimal {

	/**
	 * Client-side animation timers. Each is started with the current tickCount and is usually
	 * guarded by animationEnded with a duration, so an animation is not restarted before that
	 * duration has passed.
	 */
	public final ModAnimationState wink = new ModAnimationState();
	public final ModAnimationState lookUp = new ModAnimationState();
	public final ModAnimationState lookDown = new ModAnimationState();
	public final ModAnimationState lookBack = new ModAnimationState();
	public final ModAnimationState lookForward = new ModAnimationState();
	public final ModAnimationState breathing = new ModAnimationState();
	public final ModAnimationState peck = new ModAnimationState();
	public final ModAnimationState gularFluttering = new ModAnimationState();
	public final ModAnimationState sitDown = new ModAnimationState();
	public final ModAnimationState sitting = new ModAnimationState();
	public final ModAnimationState headUp = new ModAnimationState();
	public final ModAnimationState headDown = new ModAnimationState();
	public final ModAnimationState headLeft = new ModAnimationState();
	public final ModAnimationState headRight = new ModAnimationState();
	public final ModAnimationState headTiltLeft = new ModAnimationState();
	public final ModAnimationState headTiltRight = new ModAnimationState();
	public final ModAnimationState headMoreUp = new ModAnimationState();
	public final ModAnimationState headMoreDown = new ModAnimationState();
	public final ModAnimationState headMoreLeft = new ModAnimationState();
	public final ModAnimationState headMoreRight = new ModAnimationState();
	public final ModAnimationState headTiltMoreLeft = new ModAnimationState();
	public final ModAnimationState headTiltMoreRight = new ModAnimationState();
	public final ModAnimationState eat = new ModAnimationState();
	public final ModAnimationState idleSound1 = new ModAnimationState();
	public final ModAnimationState idleSound2 = new ModAnimationState();
	public final ModAnimationState idleSound3 = new ModAnimationState();
	public final ModAnimationState idleSound4 = new ModAnimationState();
	public final ModAnimationState idleSound5 = new ModAnimationState();
	public float walkingSpeedLerp;
	public float flyingSpeedLerp;
	/**
	 * Multiplier on downward velocity while gliding. travel eases it toward 0.5 when falling and
	 * back toward 1 otherwise.
	 */
	public float fallingSpeed = 1;
	/**
	 * Ticks left before an untamed mob drops its held item: 600 plus a random value below
	 * ModConfigs.randomDropInterval. For example, an interval of 1200 gives 600 to 1799. The same
	 * formula resets it on every pickup.
	 */
	public int dropItemOffTickLeft = this.getRandom().nextInt(ModConfigs.randomDropInterval) + 600;
	/**
	 * The loose item currently being chased, or null when there is none. pathToItemEntity caches
	 * the path to it, and both are cleared together on pickup, on abandoning the chase, or when a
	 * player takes the item away.
	 */
	public ItemEntity itemEntity = null;
	public Path pathToItemEntity;
	/**
	 * Hopper chosen as a delivery target, or null. It is only set while the mob holds an item and
	 * is wandering, and it is cleared whenever the hand becomes empty.
	 */
	public BlockPos hopperBlockPosition;
	public Path pathToHopperBlock;
	/**
	 * Despite the name, this holds the entity the mob itself dropped when its timer ran out. While
	 * pickupCooldownOnLastItemEntity is above zero, the item search skips that entity so the mob
	 * does not grab it straight back.
	 */
	public ItemEntity lastPickedUpItemEntity;
	public int pickupCooldownOnLastItemEntity;

	/**
	 * The mob starts wild. A malus of -1 makes water and powder snow impassable for pathfinding,
	 * and a malus of 4 makes paths avoid the edges of water.
	 */
	public ModMob(EntityType<? extends ModMob> type, Level world) {
		super(type, world);
		this.setTame(false, false);
		this.setPathfindingMalus(PathType.WATER, -1.0F);
		this.setPathfindingMalus(PathType.WATER_BORDER, 4.0F);
		this.setPathfindingMalus(PathType.POWDER_SNOW, -1.0F);
		this.moveControl = new ModFlyingMoveControl(this, 20, false);
	}

	/**
	 * The choice of ground or flying navigation is made once from the current grounded state.
	 * Other methods later replace the navigation field directly to switch modes.
	 */
	@Override
	public PathNavigation createNavigation(Level pLevel) {
		if (this.onGround()) {
			return this.createNewGroundNavigation(this.level());
		} else {
			return this.createNewFlyingNavigation(this.level());
		}
	}

	/**
	 * Base attributes for a wild mob. addTamingSideEffects overwrites max health and attack damage
	 * when the tame state changes.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Animal.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 6.0F)
				.add(Attributes.MOVEMENT_SPEED, 0.2F)
				.add(Attributes.FLYING_SPEED, 1.0D)
				.add(Attributes.ARMOR, 0D)
				.add(Attributes.ARMOR_TOUGHNESS, 0.0D)
				.add(Attributes.FOLLOW_RANGE, 32.0D)
				.add(Attributes.TEMPT_RANGE, 16.0D)
				.add(Attributes.ATTACK_DAMAGE, 3.0D);
	}

	@Override
	public boolean canSendChatMessage() {
		return ModConfigs.enableBehaviorChatMessages;
	}

	@Override
	public boolean enableFloatGoal() {
		return true;
	}

	@Override
	public boolean enablePanicGoal() {
		return false;
	}

	@Override
	public boolean enableAvoidEntityGoal() {
		return false;
	}

	@Override
	public boolean enableBreedGoal() {
		return true;
	}

	@Override
	public boolean enableFollowParentGoal() {
		return true;
	}

	@Override
	public boolean enableFollowMaleGoal() {
		return false;
	}

	@Override
	public boolean enableFollowFemaleGoal() {
		return false;
	}

	@Override
	public boolean enableEatBlockGoal() {
		return false;
	}

	/**
	 * The inherited stroll and go-home goals are turned off here, while registerGoals adds this
	 * class's own go-home goal and its ground-and-flying stroll goal.
	 */
	@Override
	public boolean enableWaterAvoidingRandomStrollGoal() {
		return false;
	}

	@Override
	public boolean enableGoBackHomeGoal() {
		return false;
	}

	@Override
	public boolean enableFollowOwnerGoal() {
		return true;
	}

	@Override
	public boolean enableMeleeAttackGoal() {
		return true;
	}

	@Override
	public boolean enableHurtByTargetGoal() {
		return true;
	}

	@Override
	public boolean enableNearestAttackableTargetGoal() {
		return true;
	}

	@Override
	public boolean enableProtectOwnerGoals() {
		return true;
	}

	@Override
	public boolean avoidEntities(LivingEntity entity) {
		return false;
	}

	@Override
	public boolean canTeleportToOwner() {
		return true;
	}

	/**
	 * Checks run in order. Babies (age below 0) never attack. A tamable target that has an owner
	 * equal to this mob's owner is refused. Two wild ModMobs refuse each other, for example two
	 * untamed ravens with no owners reach the inner check and get false. Only after these checks
	 * does the base rule decide.
	 */
	@Override
	public boolean canAttack(LivingEntity target) {
		if (this.getAge() < 0) {
			return false;
		} else if (target instanceof TamableAnimal tamableTarget && tamableTarget.getOwner() != null && tamableTarget.getOwner() == this.getOwner()) {
			return false;
		} else {
			if (target instanceof ModMob referenceMob) {
				if (!this.isTame() && !referenceMob.isTame()) {
					return false;
				}
			}
			return super.canAttack(target);
		}
	}

	/**
	 * A target filter whose checks are ordered, with the first match deciding. It rejects null
	 * enemies, babies, enemies in water, and horses other than camel husks. ModMobs get their own
	 * rule. Creepers and armor stands are rejected. A player enemy is rejected when the owner
	 * player cannot harm them, and tame tamables are rejected. Anything left is accepted.
	 */
	@Override
	public boolean wantsToAttack(LivingEntity enemy, LivingEntity owner) {
		if (enemy != null && this.getAge() >= 0) {
			if (enemy.isInWater()) {
				return false;
			} else if (enemy instanceof AbstractHorse && !(enemy instanceof CamelHusk)) {
				return false;
			} else if (enemy instanceof Player && this.isTame() && this.getOwner() == enemy) {
				return true;
			} else if (enemy instanceof ModMob nearbyEntity) {
				if (!this.isTame() && !nearbyEntity.isTame()) {
					return false;
				} else {
					// Example: this mob tame and the other wild gives true. The other tame with
					// the same owner gives false. The other tame with a different owner gives
					// true.
					return !nearbyEntity.isTame() || nearbyEntity.getOwner() != owner;
				}
			} else if (!(enemy instanceof Creeper) && !(enemy instanceof ArmorStand)) {
				if (enemy instanceof Player enemyPlayer && owner instanceof Player ownerPlayer) {
					if (!ownerPlayer.canHarmPlayer(enemyPlayer)) {
						return false;
					}
				}

				if (enemy instanceof TamableAnimal tamableAnimal) {
					if (tamableAnimal.isTame()) {
						return false;
					}
				}

				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Converts the configured seconds to ticks at 20 ticks per second. For example, 10 seconds
	 * becomes 200 ticks.
	 */
	@Override
	public int lastHurtTickMax() {
		return ModConfigs.startToRestAfterXSec * 20;
	}

	@Override
	public boolean isHealingWhenResting() {
		return true;
	}

	@Override
	public float autoHealAmountWhenResting() {
		return 1;
	}

	@Override
	public int autoHealFrequencyWhenRestingInTicks() {
		return 100;
	}

	@Override
	public MovementType movementType() {
		return MovementType.RUN_WHEN_ANGRY_AND_NOT_ON_RUNNING_COOLDOWN;
	}

	@Override
	public boolean hasRandomGender() {
		return true;
	}

	@Override
	public int isMaleChance() {
		return 2;
	}

	@Override
	public boolean isPersistent() {
		return ModConfigs.isAlwaysPersistent;
	}

	@Override
	public float getAnimalSoundVolume() {
		return ModConfigs.soundVolume;
	}

	/**
	 * nextInt(100) <= 9 matches 10 of its 100 outcomes, so about 10% of children get body variant
	 * 3 or 4 and the rest get 0 to 2. Children with body variant 3 or 4 draw an eye variant from 0
	 * to 9, and the others from 0 to 5.
	 */
	@Override
	public void runWhenBreeding(Animal mob, Animal parent1, AgeableMob parent2) {
		if (mob instanceof ModMob child) {
			if (this.getRandom().nextInt(100) <= 9) {
				child.setBodyVariant(this.getRandom().nextInt(2) + 3);
			} else {
				child.setBodyVariant(this.getRandom().nextInt(3));
			}
			if (child.getBodyVariant() >= 3) {
				child.setLeftEyeVariant(this.getRandom().nextInt(10));
			} else {
				child.setLeftEyeVariant(this.getRandom().nextInt(6));
			}

		}
	}

	/**
	 * Same 10% split for naturally spawned mobs. Here the eye ranges are 0 to 8 for body variant 3
	 * or 4, and 0 to 4 otherwise.
	 */
	@Override
	public void finalizeSpawn() {
		super.finalizeSpawn();
		if (this.getRandom().nextInt(100) <= 9) {
			this.setBodyVariant(this.getRandom().nextInt(2) + 3);
		} else {
			this.setBodyVariant(this.getRandom().nextInt(3));
		}
		if (this.getBodyVariant() >= 3) {
			this.setLeftEyeVariant(this.getRandom().nextInt(9));
		} else {
			this.setLeftEyeVariant(this.getRandom().nextInt(5));
		}
	}

	@Override
	public boolean canSpawnAnywhere() {
		return false;
	}

	@Override
	public boolean canBeDamagedFromFalling() {
		return false;
	}

	/**
	 * Restarts the eat animation only after the previous one has run for 1.25, so repeated eating
	 * does not cut it short.
	 */
	@Override
	public void runWhenEatingOnClient() {
		if (this.animationEnded(this.eat, 1.25F)) this.eat.start(this.tickCount);
	}

	@Override
	public void runWhenEatingOnServer() {

	}

	@Override
	public int maxBodyVariant() {
		return 9;
	}

	@Override
	public boolean hasRandomVariant() {
		return false;
	}

	@Override
	public void runWhenBreedingTamedMob(Animal mob, Animal parent1, AgeableMob parent2) {

	}

	@Override
	public boolean sitAfterTaming() {
		return true;
	}

	/**
	 * Each client hook starts a matching idleSound animation. The server hooks of the same name
	 * play the registered sound at a pitch from 0.8 to 1.2.
	 */
	@Override
	public void runWhenSittingOnClient() {
		super.runWhenSittingOnClient();
		if (this.animationEnded(this.idleSound3, 2.5F)) this.idleSound3.start(this.tickCount);
	}

	@Override
	public void runWhenWanderingOnClient() {
		super.runWhenWanderingOnClient();
		if (this.animationEnded(this.idleSound1, 1.25F)) this.idleSound1.start(this.tickCount);
	}

	@Override
	public void runWhenFollowingOwnerOnClient() {
		super.runWhenFollowingOwnerOnClient();
		if (this.animationEnded(this.idleSound2, 1.75F)) this.idleSound2.start(this.tickCount);
	}

	@Override
	public void runWhenSittingOnServer() {
		super.runWhenSittingOnServer();
		this.playSound(Registrations.IDLE3.get(), this.getAnimalSoundVolume(), this.getRandom().nextFloat() * 0.4F + 0.8F);
	}

	@Override
	public void runWhenWanderingOnServer() {
		super.runWhenWanderingOnServer();
		this.playSound(Registrations.IDLE1.get(), this.getAnimalSoundVolume(), this.getRandom().nextFloat() * 0.4F + 0.8F);
	}

	/**
	 * Following the owner also switches to a fresh flying navigation each time this hook runs, so
	 * the mob keeps up by air.
	 */
	@Override
	public void runWhenFollowingOwnerOnServer() {
		super.runWhenFollowingOwnerOnServer();
		this.playSound(Registrations.IDLE2.get(), this.getAnimalSoundVolume(), this.getRandom().nextFloat() * 0.4F + 0.8F);
		this.navigation = this.createNewFlyingNavigation(this.level());
	}

	@Override
	public SoundEvent hurtSound() {
		return Registrations.IDLE1.get();
	}

	/**
	 * Idle sounds come from the runWhen… hooks instead. canPlayIdleSound below also returns false.
	 */
	@Override
	public SoundEvent idleSound(int number) {
		return null;
	}

	/**
	 * Any item with a FOOD data component counts as food. Other items count only when they are in
	 * the mod's food tag.
	 */
	@Override
	public boolean isFood(ItemStack item) {
		var food = item.get(DataComponents.FOOD);
		if (food != null) {
			return true;
		} else {
			return item.is(Registrations.COMMON_RAVEN_FOOD_ITEMS);
		}
	}

	@Override
	public int randomSleepIntervals() {
		return ModConfigs.randomSleepInterval;
	}

	@Override
	public boolean needsGenderToBreed() {
		return false;
	}

	/**
	 * Goals with a lower priority number are preferred by the goal selector. Returning home (2)
	 * outranks dropping an item near a player (4), which outranks strolling (7).
	 */
	@Override
	public void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(2, new DefaultTAGoBackHomeGoal(this, this.goHomeSpeed(), this.goBackHomeStartDistance(), this.goBackHomeStopDistance()));
		this.goalSelector.addGoal(4, new ModDropItemOffNearPlayerGoal(this, 1.25D, true));
		this.goalSelector.addGoal(7, new DefaultWaterAvoidingRandomGroundAndFlyingStrollGoal(this, this.walkGroundSpeed(), 0.5F, this.randomGroundWalkInterval()));
	}

	@Override
	public boolean canAttackRandomly() {
		return false;
	}

	@Override
	public int randomAttackChance() {
		return 0;
	}

	@Override
	public void runBehaviorsOnServer(ServerLevel serverWorld) {
		// Counts down the window during which the last dropped item is ignored by the search
		// below.
		if (this.pickupCooldownOnLastItemEntity > 0) {
			this.pickupCooldownOnLastItemEntity -= 1;
		}
		// Occasionally switch between walking and flying navigation
		if (this.getRandom().nextInt(500) == 0 && !this.isAggressive() && this.getTarget() == null && this.getBehaviorType() == WANDERING && this.hopperBlockPosition == null) {
			// The switch happens on a 1-in-500 roll per tick. Flying always switches to ground
			// navigation, even in mid-air. Ground switches to flying only when the mob is on the
			// ground or in water.
			if (this.getNavigation() instanceof FlyingPathNavigation) {
				this.navigation = this.createNewGroundNavigation(serverWorld);
			} else if (this.onGround() || this.isInWater()) {
				this.navigation = this.createNewFlyingNavigation(serverWorld);
			}
		}

		// The search runs only every 100 ticks, and only while the hand is empty, there is no
		// target and the mob is not in water.
		if (this.getMainHandItem().isEmpty() && this.getTarget() == null && !this.isInWater() && this.tickCount % 100 == 0) {
			// Drops the current target if it is gone or in water, or if the mob is at full health.
			// The search below can pick a new target in the same pass.
			if (this.itemEntity != null && (!itemEntity.isAlive() || this.itemEntity.isInWater() || this.getHealth() >= this.getMaxHealth())) {
				this.itemEntity = null;
			}
			if (this.itemEntity == null && this.getMainHandItem().isEmpty()) {
				// Looks 24 blocks out in every direction from the bounding box. The filter removes
				// dead or submerged items, items out of sight, and the mob's own last drop while
				// its cooldown lasts.
				List<ItemEntity> list = this.level().getEntitiesOfClass(ItemEntity.class, this.getBoundingBox().inflate(24, 24, 24), item ->
						item.isAlive() && !item.isInWater() && this.hasLineOfSight(item) && (item != this.lastPickedUpItemEntity || this.pickupCooldownOnLastItemEntity <= 0)
				);
				if (!list.isEmpty()) {
					// Keeps the nearest visible item by squared distance. A path is created for
					// each new best item, so only the path to the final choice is kept.
					list.forEach(eachItem -> {
						if (this.getSensing().hasLineOfSight(eachItem)) {
							if (this.itemEntity == null) {
								this.itemEntity = eachItem;
								this.pathToItemEntity = this.getNavigation().createPath(this.itemEntity, 0);
							} else {
								if (this.distanceToSqr(eachItem) < this.distanceToSqr(this.itemEntity)) {
									this.itemEntity = eachItem;
									this.pathToItemEntity = this.getNavigation().createPath(this.itemEntity, 0);
								}
							}
						}
					});
				}
			}
		}

		if (this.itemEntity != null) {
			// Pursuit runs every tick once a target is set. The limit is compared against plain
			// distance, not squared distance. If moveTo fails, for example because the cached path
			// is null or finished, a new path is built for the next tick.
			if (this.itemEntity.isAlive() && !this.itemEntity.isInWater() && this.distanceTo(this.itemEntity) < 5000F) {
				if (!this.getNavigation().moveTo(this.pathToItemEntity, this.movingSpeed())) {
					this.pathToItemEntity = this.getNavigation().createPath(this.itemEntity, 0);
				}
				if (MobFunctions.getAttackBoundingBox(this, MobVariables.DEFAULT_ATTACK_REACH).inflate(5).intersects(this.itemEntity.getBoundingBox())) {
					// Pickup happens when the attack box, grown by 1 block, touches the item and
					// the item is in sight. A copy of the stack goes into the main hand and the
					// entity is discarded.
					if (MobFunctions.getAttackBoundingBox(this, MobVariables.DEFAULT_ATTACK_REACH).inflate(1).intersects(this.itemEntity.getBoundingBox()) && this.hasLineOfSight(this.itemEntity)) {
						this.level().broadcastEntityEvent(this, (byte) 4);
						this.setItemSlot(EquipmentSlot.MAINHAND, this.itemEntity.getItem().copy());
						this.level().playSound(this, this.blockPosition(), SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 1, 1F);
						// Every pickup restarts the drop timer, so a held item stays at least 600
						// ticks.
						this.dropItemOffTickLeft = this.getRandom().nextInt(ModConfigs.randomDropInterval) + 600;
						this.itemEntity.discard();
						this.itemEntity = null;
						this.pathToItemEntity = null;
						this.getNavigation().stop();
						// Event 94 makes clients start the idleSound4 animation through
						// handleEntityEvent, while the server plays the IDLE4 sound.
						this.level().broadcastEntityEvent(this, (byte) 94);
						this.playSound(Registrations.IDLE4.get(), this.getAnimalSoundVolume(), this.getRandom().nextFloat() * 0.4F + 0.8F);
					}
				}
			} else {
				this.itemEntity = null;
				this.pathToItemEntity = null;
				this.getNavigation().stop();
			}
		}

		// Only untamed mobs holding an item count down. Tame mobs keep their item until the owner
		// takes it. For example, with 1 tick left, this tick reaches 0 and drops the item.
		if (this.dropItemOffTickLeft > 0 && !this.getMainHandItem().isEmpty() && !this.isTame()) {
			this.dropItemOffTickLeft -= 1;
			if (this.dropItemOffTickLeft == 0) {
				this.level().broadcastEntityEvent(this, (byte) 4);
				// The copy is spawned at the bottom center of the block above the mob's feet, and
				// the hand is then cleared. Any hopper delivery in progress is cancelled.
				ItemEntity droppedItem = this.spawnsEntityAtExactLocation(serverWorld, this.getMainHandItem().copy(), Vec3.atBottomCenterOf(this.blockPosition().above()));
				this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
				this.level().playSound(this, this.blockPosition(), SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 1, 1F);
				this.hopperBlockPosition = null;
				this.pathToHopperBlock = null;
				this.lastPickedUpItemEntity = droppedItem;
				// 200 ticks, 10 seconds at 20 ticks per second, during which the search filter
				// skips the dropped entity.
				this.pickupCooldownOnLastItemEntity = 200;
			}
		}


		// Look for a nearby hopper to deliver the held item to
		if (this.tickCount % 100 == 0 && !this.getMainHandItem().isEmpty() && this.getBehaviorType() == WANDERING && this.hopperBlockPosition == null) {
			// Scans a cube from -16 to 15 on each axis, up to 32×32×32 = 32768 block reads every
			// 100 ticks. The break only leaves the innermost loop; the outer loops stop because
			// their conditions test hopperBlockPosition.
			int radius = 16;
			BlockPos pos = this.blockPosition();
			BlockState state = null;
			for (int i = -radius; i < radius && this.hopperBlockPosition == null; i++) {
				for (int j = -radius; j < radius && this.hopperBlockPosition == null; j++) {
					for (int k = -radius; k < radius; k++) {
						state = this.level().getBlockState(pos.offset(i, j, k));
						if (state != null && state.is(Blocks.HOPPER)) {
							this.hopperBlockPosition = pos.offset(i, j, k);
							this.pathToHopperBlock = this.getNavigation().createPath(Vec3.atCenterOf(this.hopperBlockPosition).x, Vec3.atCenterOf(this.hopperBlockPosition).y, Vec3.atCenterOf(this.hopperBlockPosition).z, 0);
							// Hopper delivery always uses flying navigation, so the mob can reach
							// hoppers above ground level.
							if (!(this.navigation instanceof FlyingPathNavigation)) {
								this.navigation = this.createNewFlyingNavigation(serverWorld);
							}
							break;
						}
					}
				}
			}
		}

		if (this.hopperBlockPosition != null) {
			// Gives up when the squared distance is over 5000, about 70.7 blocks, or when the item
			// has already been dropped or taken.
			if (this.distanceToSqr(Vec3.atCenterOf(this.hopperBlockPosition)) > 5000 || this.getMainHandItem().isEmpty()) {
				this.hopperBlockPosition = null;
				this.pathToHopperBlock = null;
			} else {
				if (!this.getNavigation().moveTo(this.pathToHopperBlock, this.movingSpeed())) {
					this.pathToHopperBlock = this.getNavigation().createPath(Vec3.atCenterOf(this.hopperBlockPosition).x, Vec3.atCenterOf(this.hopperBlockPosition).y, Vec3.atCenterOf(this.hopperBlockPosition).z, 0);
				}
				// Delivery happens when the attack box, grown by 1 block, reaches the block above
				// the hopper. The item is spawned at the center of that block, directly over the
				// hopper.
				if (MobFunctions.getAttackBoundingBox(this, MobVariables.DEFAULT_ATTACK_REACH).inflate(1).intersects(this.hopperBlockPosition.above())) {
					this.level().broadcastEntityEvent(this, (byte) 4);
					this.spawnsEntityAtExactLocation(serverWorld, this.getMainHandItem().copy(), Vec3.atCenterOf(this.hopperBlockPosition.above()));
					this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
					this.level().playSound(this, this.blockPosition(), SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 1, 1F);
					this.hopperBlockPosition = null;
					this.pathToHopperBlock = null;
				}
			}
		}
	}

	/**
	 * Strolling yields while the mob is fetching an item or heading to a hopper, so the stroll
	 * goal does not fight those paths.
	 */
	@Override
	public boolean continueWaterAvoidingRandomStrollGoal() {
		return super.continueWaterAvoidingRandomStrollGoal() && this.itemEntity == null && this.hopperBlockPosition == null;
	}

	@Override
	public int playIdleSoundChance() {
		return 50;
	}


	/**
	 * A random part from getRandomNumber is added to the configured minimum, so the result is
	 * never below that minimum.
	 */
	@Override
	public int idleSoundInterval() {
		return this.getRandomNumber(this, ModConfigs.idleSoundMinInterval) + ModConfigs.idleSoundMinInterval;
	}

	@Override
	public int teleportToOwnerDistance() {
		return 1000;
	}

	/**
	 * Compares squared distances against the squared start distance to avoid a square root. With a
	 * start distance of 20, it is true at a squared distance of 400 or more, measured from home,
	 * or from the owner when there is no home. Without either, it is false.
	 */
	@Override
	public boolean teleportHome() {
		if (this.canTeleportHome()) {
			if (this.home != null) {
				return this.distanceToSqr(Vec3.atCenterOf(this.home)) >= (this.goBackHomeStartDistance() * this.goBackHomeStartDistance());
			} else {
				LivingEntity owner = this.getOwner();
				if (owner != null) {
					return this.distanceToSqr(this.getOwner()) >= (this.goBackHomeStartDistance() * this.goBackHomeStartDistance());
				} else {
					return false;
				}
			}
		} else {
			return false;
		}
	}

	/**
	 * 144 is 12 squared, so a tame mob with an owner stops going home within 12 blocks of home, or
	 * of the owner when no home is set. Otherwise it continues only while tame and wandering.
	 */
	@Override
	public boolean continueGoBackHomeGoal() {
		if (this.getOwner() != null && this.isTame()) {
			if (this.home != null) {
				if (this.distanceToSqr(Vec3.atCenterOf(this.home)) < 144) {
					return false;
				}
			} else {
				if (this.distanceToSqr(this.getOwner()) < 144) {
					return false;
				}
			}
		}
		return this.isTame() && this.getBehaviorType() == WANDERING;
	}

	@Override
	public int tameChance() {
		return 1;
	}

	@Override
	public void runWhenMakingSoundOnClient() {

	}

	/**
	 * Sitting plays in two stages: sitDown runs first, and after 0.5 it hands over to the looping
	 * sitting state. Leaving the sitting behavior stops both.
	 */
	@Override
	public void runBehaviorsOnClient(Level level) {
		if (this.getBehaviorType() == SITTING) {
			if (!this.sitting.isStarted() && !this.sitDown.isStarted()) {
				this.sitDown.start(this.tickCount);
			} else if (!this.sitting.isStarted() && this.sitDown.isStarted()) {
				if (this.animationEnded(this.sitDown, 0.5F)) {
					this.sitting.start(this.tickCount);
					this.sitDown.stop();
				}
			}
		} else {
			if (this.sitting.isStarted() || this.sitDown.isStarted()) {
				this.sitDown.stop();
				this.sitting.stop();
			}
		}


		// Breathing is started once and never stopped here, so it plays in every state.
		if (!this.breathing.isStarted()) this.breathing.start(this.tickCount);
		// Idle motions play only when not aggressive. Each is a random roll per tick: a 1-in-50
		// chance is about one attempt every 2.5 seconds at 20 ticks per second.
		if (!this.isAggressive()) {
			if (this.level().getRandom().nextInt(100) == 0 && this.animationEnded(this.wink, 1)) this.wink.start(this.tickCount);
			if (this.level().getRandom().nextInt(200) == 0 && this.animationEnded(this.gularFluttering, 1)) this.gularFluttering.start(this.tickCount);
			// A second chance to wink, allowed only while the eat animation and every vertical and
			// tilt head animation have ended.
			if (this.level().getRandom().nextInt(100) == 0 && this.animationEnded(this.eat, 1.25F) && this.animationEnded(this.headUp, 1.25F) && this.animationEnded(this.headDown, 1.25F) && this.animationEnded(this.headMoreUp, 1.5F) && this.animationEnded(this.headMoreDown, 2) && this.animationEnded(this.headTiltLeft, 2) && this.animationEnded(this.headTiltRight, 2) && this.animationEnded(this.headTiltMoreLeft, 1.75F) && this.animationEnded(this.headTiltMoreRight, 1.75F))
				this.wink.start(this.tickCount);
			if (this.level().getRandom().nextInt(50) == 0 && this.animationEnded(this.lookUp, 2) && this.animationEnded(this.lookDown, 2)) {
				if (this.getRandom().nextInt(2) == 0) {
					this.lookUp.start(this.tickCount);
				} else {
					this.lookDown.start(this.tickCount);
				}
			}
			if (this.level().getRandom().nextInt(50) == 0 && this.animationEnded(this.lookBack, 2) && this.animationEnded(this.lookForward, 2)) {
				if (this.getRandom().nextInt(2) == 0) {
					this.lookBack.start(this.tickCount);
				} else {
					this.lookForward.start(this.tickCount);
				}
			}
			// Each head group picks one of four poses with equal chance, and only when every
			// animation in its group has ended, so two poses on the same axis never overlap.
			if (this.level().getRandom().nextInt(50) == 0 && this.animationEnded(this.eat, 1.25F) && this.animationEnded(this.headUp, 1.25F) && this.animationEnded(this.headDown, 1.25F) && this.animationEnded(this.headMoreUp, 1.5F) && this.animationEnded(this.headMoreDown, 2)) {
				int number = this.getRandom().nextInt(4);
				if (number == 0) {
					this.headUp.start(this.tickCount);
				} else if (number == 1) {
					this.headDown.start(this.tickCount);
				} else if (number == 2) {
					this.headMoreUp.start(this.tickCount);
				} else {
					this.headMoreDown.start(this.tickCount);
				}
			}
			if (this.level().getRandom().nextInt(50) == 0 && this.animationEnded(this.headLeft, 1.25F) && this.animationEnded(this.headRight, 1.25F) && this.animationEnded(this.headMoreLeft, 2) && this.animationEnded(this.headMoreRight, 2)) {
				int number = this.getRandom().nextInt(4);
				if (number == 0) {
					this.headLeft.start(this.tickCount);
				} else if (number == 1) {
					this.headRight.start(this.tickCount);
				} else if (number == 2) {
					this.headMoreLeft.start(this.tickCount);
				} else {
					this.headMoreRight.start(this.tickCount);
				}
			}
			if (this.level().getRandom().nextInt(50) == 0 && this.animationEnded(this.eat, 1.25F) && this.animationEnded(this.headTiltLeft, 1.25F) && this.animationEnded(this.headTiltRight, 1.25F) && this.animationEnded(this.headTiltMoreLeft, 1.75F) && this.animationEnded(this.headTiltMoreRight, 1.75F)) {
				int number = this.getRandom().nextInt(4);
				if (number == 0) {
					this.headTiltLeft.start(this.tickCount);
				} else if (number == 1) {
					this.headTiltRight.start(this.tickCount);
				} else if (number == 2) {
					this.headTiltMoreLeft.start(this.tickCount);
				} else {
					this.headTiltMoreRight.start(this.tickCount);
				}

			}
		}
	}


	@Override
	public boolean canPlayIdleSound() {
		return false;
	}

	@Override
	public boolean canRunAndWalk() {
		return false;
	}

	/**
	 * Eases the stored speed 5% of the remaining gap per call, toward 0 while sitting and toward 1
	 * otherwise. For example, starting from 0 it goes 0.05, then 0.0975. The pursuit and hopper
	 * steps call it every tick they move.
	 */
	@Override
	public float movingSpeed() {
		if (this.getBehaviorType() == SITTING) {
			this.movingSpeed = Mth.lerp(0.05F, this.movingSpeed, 0);
			return this.movingSpeed;
		} else {
			this.movingSpeed = Mth.lerp(0.05F, this.movingSpeed, 1);
			return this.movingSpeed;
		}
	}

	@Override
	public boolean inheritParentsEyeVariant() {
		return false;
	}

	@Override
	public TagKey<DamageType> isImmuneToDamageSource() {
		return Registrations.IMMUNITY;
	}

	@Override
	public ActivityPattern activityPattern() {
		return ActivityPattern.DIURNAL;
	}

	@Override
	public void runDoHurtTargetOnServer(ServerLevel serverLevel, Entity target) {

	}

	@Override
	public void runDoHurtTargetOnClient() {
		if (this.animationEnded(this.peck, 0.75F)) this.peck.start(this.tickCount);
	}

	@Override
	public float inflateAttackBoundingBox() {
		return 0.5F;
	}

	@Override
	public boolean inheritParentsBodyVariant() {
		return false;
	}

	/**
	 * Anything off the ground counts as flying, including falling and swimming.
	 */
	@Override
	public boolean isFlying() {
		return !this.onGround();
	}

	/**
	 * Every position scores the same, so wandering shows no preference between blocks.
	 */
	@Override
	public float getWalkTargetValue(BlockPos pos, LevelReader worldIn) {
		return 10;
	}

	@Override
	public void calculateEntityAnimation(boolean isFlying) {
		// Vertical movement counts toward the animation only while flying. On the ground, only
		// horizontal distance drives the walk cycle.
		float distance = (float) Mth.length(this.getX() - this.xo, isFlying ? this.getY() - this.yo : 0.0D, this.getZ() - this.zo);
		if (!this.isPassenger() && this.isAlive()) {
			this.updateWalkAnimation(distance);
		} else {
			this.walkAnimation.stop();
		}
	}

	@Override
	public void updateWalkAnimation(float distance) {
		// Moving 0.1 blocks in a tick gives a speed of 0.4, and 0.25 blocks or more gives the full
		// 1.0. Babies use a factor of 3.0 instead of 1.0.
		float speed = Math.min(distance * 4.0F, 1.0F);
		this.walkAnimation.update(speed, 0.4F, this.isBaby() ? 3.0F : 1.0F);
	}

	/**
	 * Taming raises max health to 16 and attack damage to 4 and heals to full. When the mob is not
	 * tame, the values are set to 6 and 2 without healing.
	 */
	@Override
	public void addTamingSideEffects() {
		super.addTamingSideEffects();
		if (this.isTame()) {
			this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(16.0F);
			this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(4.0D);
			this.setHealth(16.0F);
		} else {
			this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(6.0F);
			this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(2.0D);
		}
	}

	/**
	 * On top of the base equipment drop, the carried item is dropped and the slot cleared, unless
	 * the stack has an enchantment with the prevent-equipment-drop effect.
	 */
	@Override
	protected void dropEquipment(ServerLevel pLevel) {
		super.dropEquipment(pLevel);
		ItemStack itemstack = this.getItemBySlot(EquipmentSlot.MAINHAND);
		if (!itemstack.isEmpty() && !EnchantmentHelper.has(itemstack, EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) {
			this.spawnAtLocation(pLevel, itemstack);
			this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		}
	}

	/**
	 * Being hit switches to flying navigation so the mob can move through the air.
	 */
	@Override
	public void runWhenAttackedOnServer(ServerLevel serverWorld, DamageSource damageSource, float amount) {
		super.runWhenAttackedOnServer(serverWorld, damageSource, amount);
		this.navigation = this.createNewFlyingNavigation(serverWorld);
	}

	/**
	 * Flying navigation cannot open doors but can float, so paths across liquid remain possible.
	 */
	public PathNavigation createNewFlyingNavigation(Level pLevel) {
		FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, pLevel);
		flyingpathnavigation.setCanOpenDoors(false);
		flyingpathnavigation.setCanFloat(true);
		return flyingpathnavigation;
	}

	public PathNavigation createNewGroundNavigation(Level pLevel) {
		return new GroundPathNavigation(this, pLevel);
	}

	/**
	 * Wandering is re-attempted far more often while flying (5) than on the ground (40).
	 */
	@Override
	public int randomWanderingInterval() {
	return this.getNavigation() instanceof FlyingPathNavigation ? 5 : 40;
	}

	/**
	 * Fall distance builds up while descending out of water and is cleared on landing. The block's
	 * fallOn hook and the HIT_GROUND game event still fire, while canBeDamagedFromFalling above
	 * returns false.
	 */
	@Override
	public void checkFallDamage(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (!this.isInWater()) {
			this.updateFluidInteraction();
		}

		if (this.level() instanceof ServerLevel serverlevel && onGround && this.fallDistance > 0.0D) {
			this.onChangedBlock(serverlevel, pos);
		}

		if (!this.isInWater() && y < 0.0D) {
			this.fallDistance -= (float) y;
		}

		if (onGround) {
			if (this.fallDistance > 0.0D) {
				state.getBlock().fallOn(this.level(), state, pos, this, this.fallDistance);
				this.level().gameEvent(GameEvent.HIT_GROUND,
						this.position(),
						GameEvent.Context.of(this, this.mainSupportingBlockPos.map(blockPos -> this.level().getBlockState(blockPos)).orElse(state)));
			}

			this.resetFallDistance();
		}
	}

	/**
	 * Gliding is skipped while following the owner or fetching an item or hopper, since those need
	 * navigation.
	 */
	@Override
	public void travel(Vec3 travelVector) {
		super.travel(travelVector);
		if (this.getBehaviorType() != FOLLOWING && this.hopperBlockPosition == null && this.itemEntity == null) {
			Vec3 deltaMovement = this.getDeltaMovement();
			// Beyond 0.45 blocks of fall, the multiplier eases toward 0.5, for example from 1 to
			// 0.975 after one tick. Downward velocity is scaled by it, and horizontal velocity
			// becomes 0.15 along the view direction.
			boolean fallingStatus = this.fallDistance > 0.45D;
			this.fallingSpeed = Mth.lerp(0.05f, this.fallingSpeed, (fallingStatus ? 0.5f : 1));
			if (!this.onGround() && deltaMovement.y < 0.0D && fallingStatus) {
				Vec3 fallingDirection = this.getViewVector(1.0F).normalize().scale(0.15D);
				// Navigation is stopped so it does not override the glide velocity set on the next
				// line.
				this.navigation.stop();
				this.setDeltaMovement(fallingDirection.x, deltaMovement.multiply(1, this.fallingSpeed, 1).y, fallingDirection.z);
			}
		}
	}

	@Override
	public void handleEntityEvent(byte status) {
		// Event 94 is this mob's own signal from the pickup step. Other codes go to the base
		// handler.
		if (status == 94) {
			if (this.animationEnded(this.idleSound4, 1.75F)) {
				this.idleSound4.start(this.tickCount);
			}
		} else {
			super.handleEntityEvent(status);
		}
	}

	/**
	 * A player holding nothing in the interacting main hand takes the mob's carried item. Tame
	 * mobs allow this only for their owner, while untamed mobs allow anyone. Any other interaction
	 * falls through to the base behavior.
	 */
	@Override
	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack itemStackPlayerIsHolding = player.getItemInHand(hand);
		// This reference is taken before the slot is cleared, so addItem still receives the
		// original stack.
		ItemStack heldItem = this.getItemInHand(InteractionHand.MAIN_HAND);
		if (this.isTame() && this.getOwner() == player) {
			if (!heldItem.isEmpty() && hand == InteractionHand.MAIN_HAND) {
				if (itemStackPlayerIsHolding.isEmpty()) {
					this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
					this.level().playSound(player, this, SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 1, 1F);
					if (this.level() instanceof ServerLevel) {
						this.level().broadcastEntityEvent(this, (byte) 4);
					}
					player.addItem(heldItem);
					return InteractionResult.SUCCESS;
				}
			}
		} else {
			if (!this.isTame()) {
				if (!heldItem.isEmpty() && hand == InteractionHand.MAIN_HAND) {
					if (itemStackPlayerIsHolding.isEmpty()) {
						this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
						this.level().playSound(player, this, SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 1, 1F);
						if (this.level() instanceof ServerLevel) {
							this.level().broadcastEntityEvent(this, (byte) 4);
						}
						// Clearing the item chase stops the mob from going after a target it chose
						// before its hand was emptied.
						this.pathToItemEntity = null;
						this.itemEntity = null;
						player.addItem(heldItem);
						return InteractionResult.SUCCESS;
					}
				}
			}
		}
		return super.mobInteract(player, hand);
	}

	/**
	 * Returns null for an empty stack. Otherwise it places an item entity exactly at setPos with
	 * the default pickup delay, and adds it to the capture list when captureDrops() returns one,
	 * or to the world when it does not.
	 */
	public ItemEntity spawnsEntityAtExactLocation(ServerLevel serverLevel, ItemStack itemstack, Vec3 setPos) {
		if (itemstack.isEmpty()) {
			return null;
		} else {
			ItemEntity itementity = new ItemEntity(serverLevel, setPos.x, setPos.y, setPos.z, itemstack);
			itementity.setDefaultPickUpDelay();
			if (this.captureDrops() != null) {
				this.captureDrops().add(itementity);
			} else {
				serverLevel.addFreshEntity(itementity);
			}
			return itementity;
		}
	}

}
