// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
public class LookControl {
    protected final Mob mob;
    protected int lookAtCooldown;
    protected float yMaxRotSpeed = 10, xMaxRotAngle = 40;
    Entity at;
    public LookControl(Mob mob) { this.mob = mob; }
    public void setLookAt(Entity e) { at = e; lookAtCooldown = 2; }
    public void tick() {
        mob.setXRot(0);
        if (lookAtCooldown-- > 0) { getYRotD().ifPresent(r -> mob.yHeadRot = rotateTowards(mob.yHeadRot, r, yMaxRotSpeed)); getXRotD().ifPresent(r -> mob.setXRot(rotateTowards(0, r, xMaxRotAngle))); }
        else mob.yHeadRot = rotateTowards(mob.yHeadRot, mob.yBodyRot, 10);
    }
    protected Optional<Float> getXRotD() { return Optional.of((float) -Math.toDegrees(Mth.atan2(at.getEyeY() - mob.getEyeY(), Math.sqrt(mob.distanceToSqr(at.getX(), mob.getY(), at.getZ()))))); }
    protected Optional<Float> getYRotD() { return Optional.of((float) Math.toDegrees(Mth.atan2(at.getZ() - mob.getZ(), at.getX() - mob.getX())) - 90); }
    protected float rotateTowards(float a, float b, float m) { return a + Mth.clamp(Mth.wrapDegrees(b - a), -m, m); }
}
