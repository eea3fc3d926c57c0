// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ, speedModifier;
    protected Operation operation = Operation.WAIT;
    public MoveControl(Mob mob) { this.mob = mob; }
    public void setWantedPosition(double x, double y, double z, double s) { wantedX = x; wantedY = y; wantedZ = z; speedModifier = s; operation = Operation.MOVE_TO; }
    public void tick() {
        double dx = wantedX - mob.getX(), dz = wantedZ - mob.getZ();
        // Only turns the mob and sets its speed; Minecraft's MoveControl also handles strafing and
        // jumping.
        if (operation == Operation.WAIT || dx * dx + dz * dz < 2.5E-7) mob.setZza(0);
        else { mob.setYRot(rotlerp(mob.getYRot(), (float) Math.toDegrees(Mth.atan2(dz, dx)) - 90, 90)); mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED))); }
        operation = Operation.WAIT;
    }
    protected float rotlerp(float a, float b, float m) { return a + Mth.clamp(Mth.wrapDegrees(b - a), -m, m); }
    public enum Operation { WAIT, MOVE_TO }
}
