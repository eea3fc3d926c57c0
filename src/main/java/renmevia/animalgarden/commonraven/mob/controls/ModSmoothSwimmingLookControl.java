/*
 * Look control that tilts the head past its target. The body yaw follows the head only once the
 * two drift more than maxYRotFromCenter apart.
 */
package renmevia.animalgarden.commonraven.mob.controls;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.LookControl;

public class ModSmoothSwimmingLookControl extends LookControl {
    private final int maxYRotFromCenter;
    private static final int HEAD_TILT_X = 10;
    private static final int HEAD_TILT_Y = 20;

    public ModSmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) {
        super(mob);
        this.maxYRotFromCenter = maxYRotFromCenter;
    }

    public void tick() {
        if (this.lookAtCooldown > 0) {
            --this.lookAtCooldown;
            // While a look target is active, yaw aims 20 degrees and pitch 10 degrees past it.
            // Each is capped per tick by the base class limits.
            this.getYRotD().ifPresent(yRot -> this.mob.yHeadRot = this.rotateTowards(this.mob.yHeadRot, yRot + HEAD_TILT_Y, this.yMaxRotSpeed));
            this.getXRotD().ifPresent(xRot -> this.mob.setXRot(this.rotateTowards(this.mob.getXRot(), xRot + HEAD_TILT_X, this.xMaxRotAngle)));
        } else {
            if (this.mob.getNavigation().isDone()) {
                // With no look target and no path, pitch eases back to level at 5 degrees per
                // tick.
                this.mob.setXRot(this.rotateTowards(this.mob.getXRot(), 0.0F, 5.0F));
            }

            this.mob.yHeadRot = this.rotateTowards(this.mob.yHeadRot, this.mob.yBodyRot, this.yMaxRotSpeed);
        }

        // Example: with a limit of 10, a head at 30 and a body at 0 give 30, so the body turns 4
        // degrees toward the head this tick.
        float yHeadRotDegrees = Mth.wrapDegrees(this.mob.yHeadRot - this.mob.yBodyRot);
        if (yHeadRotDegrees < -this.maxYRotFromCenter) {
            this.mob.yBodyRot -= 4.0F;
        } else if (yHeadRotDegrees > this.maxYRotFromCenter) {
            this.mob.yBodyRot += 4.0F;
        }
    }
}
