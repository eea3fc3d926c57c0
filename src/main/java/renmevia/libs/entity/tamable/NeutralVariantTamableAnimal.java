/*
 * Adds synched body and left-eye variant numbers to DefaultTamableAnimal. Spawning picks a random
 * body variant, and breeding can copy each variant from a randomly chosen parent. The eye variant
 * is never randomised in this class, so it keeps its default of 0 unless it is set or inherited.
 */
package renmevia.libs.entity.tamable;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class NeutralVariantTamableAnimal extends DefaultTamableAnimal {
    private static final EntityDataAccessor<Integer> BODY_VARIANT = SynchedEntityData.defineId(NeutralVariantTamableAnimal.class, EntityDataSerializers.INT), LEFT_EYE_VARIANT = SynchedEntityData.defineId(NeutralVariantTamableAnimal.class, EntityDataSerializers.INT);
    protected NeutralVariantTamableAnimal(EntityType<? extends NeutralVariantTamableAnimal> type, Level level) { super(type, level); }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { super.defineSynchedData(builder); builder.define(BODY_VARIANT, 0).define(LEFT_EYE_VARIANT, 0); }
    public abstract int maxBodyVariant();
    public abstract boolean hasRandomVariant();
    public abstract boolean inheritParentsBodyVariant();
    public abstract boolean inheritParentsEyeVariant();

    @Override
    public void finalizeSpawn() {
        // super runs first, so the sex is set before the variant; maxBodyVariant must be positive,
        // and 5 gives variants 0 to 4.
        super.finalizeSpawn();
        if (this.hasRandomVariant()) this.setBodyVariant(this.random.nextInt(this.maxBodyVariant()));
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // The child has already rolled its own body variant through finalizeSpawn. Inheritance
        // overwrites it, and each trait takes this parent's or the partner's value on its own coin
        // flip. A partner of another class leaves the rolled values.
        AgeableMob child = super.getBreedOffspring(level, partner);
        if (child instanceof NeutralVariantTamableAnimal baby && partner instanceof NeutralVariantTamableAnimal other) {
            if (this.inheritParentsBodyVariant()) baby.setBodyVariant((this.random.nextBoolean() ? this : other).getBodyVariant());
            if (this.inheritParentsEyeVariant()) baby.setLeftEyeVariant((this.random.nextBoolean() ? this : other).getLeftEyeVariant());
        }
        return child;
    }

    public int getBodyVariant() { return this.entityData.get(BODY_VARIANT); }
    public void setBodyVariant(int variant) { this.entityData.set(BODY_VARIANT, variant); }
    public int getLeftEyeVariant() { return this.entityData.get(LEFT_EYE_VARIANT); }
    public void setLeftEyeVariant(int variant) { this.entityData.set(LEFT_EYE_VARIANT, variant); }
}
