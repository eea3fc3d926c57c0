// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;
public abstract class PathNavigation {
    Mob mob; Level level;
    Path path; double speed;
    public PathNavigation(Mob m, Level l) { mob = m; level = l; }
    public Path createPath(Entity e, int r) { return createPath(e.getX(), e.getY(), e.getZ(), r); }
    /**
     * Makes one straight path to the point, ignoring the int argument and blocks in the way, where
     * Minecraft searches for a multi-node route.
     */
    public Path createPath(double x, double y, double z, int r) { return wet(BlockPos.containing(x, y, z)) ? null : new Path(new Vec3(x, y, z)); }
    boolean wet(BlockPos p) { return mob.getPathfindingMalus(PathType.WATER) < 0 && (level.getBlockState(p).liquid() || level.getBlockState(p.below()).liquid()); }
    public boolean moveTo(Path p, double s) { path = p; speed = s; return !isDone(); }
    public boolean moveTo(Entity e, double s) { return moveTo(createPath(e, 0), s); }
    public boolean moveTo(double x, double y, double z, double s) { return moveTo(createPath(x, y, z, 0), s); }
    public boolean isDone() { return path == null || path.isDone(); }
    public void stop() { path = null; }
    public Path getPath() { return path; }
    public void tick() {
        if (isDone()) return;
        Vec3 t = path.getTarget();
        double w = mob.getType().getWidth(), r = w > 0.75 ? w / 2 : 0.75 - w / 2;
        if (Math.abs(mob.getX() - t.x) < r && Math.abs(mob.getZ() - t.z) < r && Math.abs(mob.getY() - t.y) < 1) path.setDone();
        else mob.getMoveControl().setWantedPosition(t.x, t.y, t.z, speed);
    }
}
