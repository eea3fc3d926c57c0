/*
 * Movement control for a flying mob. On each tick that has a pending move target, it turns and
 * steers toward that target with gravity off, then drops back to waiting. Callers must therefore
 * set a new wanted position every tick to keep the mob moving.
 */
package renmevia.animalgarden.commonraven.mob.controls;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;

public class ModFlyingMoveControl extends MoveControl {
    private final int maxTurn;
    private final boolean hoversInPlace;

    public ModFlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.maxTurn = maxTurn;
        this.hoversInPlace = hoversInPlace;
    }

    @Override
    public void tick() {
        if (this.operation == Operation.MOVE_TO) {
            this.operation = Operation.WAIT;
            this.mob.setNoGravity(true);
            double deltaX = this.wantedX - this.mob.getX();
            double deltaY = this.wantedY - this.mob.getY();
            double deltaZ = this.wantedZ - this.mob.getZ();
            double distanceSqr = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;
            // Within about 0.0005 blocks, the square root of this threshold, the mob counts as
            // arrived and stops.
            if (distanceSqr < 2.5000003E-7F) {
                this.mob.setYya(0.0F);
                this.mob.setZza(0.0F);
                return;
            }

            // Yaw is atan2 minus 90. A target straight along +Z gives atan2 of 90 degrees and a
            // yaw of 0, and the turn is capped at 90 degrees per tick.
            float targetYRot = (float)(Mth.atan2(deltaZ, deltaX) * 180.0F / Mth.PI) - 90.0F;
            this.mob.setYRot(this.rotlerp(this.mob.getYRot(), targetYRot, 90.0F));
            float moveSpeed;
            if (this.mob.onGround()) {
                moveSpeed = (float)(this.speedModifier * this.mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
            } else {
                moveSpeed = (float)(this.speedModifier * this.mob.getAttributeValue(Attributes.FLYING_SPEED));
            }

            // Body speed gets 1.5 times the attribute speed, while the vertical input below uses
            // the unscaled value.
            this.mob.setSpeed(moveSpeed * 1.5F);
            double horizontal = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
            if (Math.abs(deltaY) > 1.0E-5F || Math.abs(horizontal) > 1.0E-5F) {
                // Pitch is negated so that climbing looks up: 1 block up over 1 across gives -45
                // degrees, turned by at most maxTurn per tick.
                float targetXRot = (float)(-(Mth.atan2(deltaY, horizontal) * 180.0F / Mth.PI));
                this.mob.setXRot(this.rotlerp(this.mob.getXRot(), targetXRot, this.maxTurn));
                this.mob.setYya(deltaY > 0.0 ? moveSpeed : -moveSpeed);
            }
        } else {
            // With hoversInPlace set, gravity stays off while idle, so the mob keeps its height.
            if (!this.hoversInPlace) {
                this.mob.setNoGravity(false);
            }
            this.mob.setYya(0.0F);
            this.mob.setZza(0.0F);
        }

    }
}
