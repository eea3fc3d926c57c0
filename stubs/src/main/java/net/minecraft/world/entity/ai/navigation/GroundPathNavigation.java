// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;
public class GroundPathNavigation extends PathNavigation {
    public GroundPathNavigation(Mob m, Level l) { super(m, l); }
    public Path createPath(double x, double y, double z, int r) {
        BlockPos p = BlockPos.containing(x, y, z);
        for (int i = 0; i < 16 && level.getBlockState(p).isSolid(); i++) p = p.above();
        for (int i = 0; i < 64 && !level.getBlockState(p.below()).isSolid(); i++) p = p.below();
        Vec3 a = mob.position(), d = new Vec3(x, p.y(), z).subtract(a);
        // Samples only the straight line to the goal rather than searching a node path as
        // Minecraft does.
        for (int i = 1, n = (int) Math.ceil(d.length()); i <= n; i++) { Vec3 q = a.add(d.scale((double) i / n)); if (wet(BlockPos.containing(q.x, q.y, q.z))) return null; }
        return super.createPath(x, p.y(), z, r);
    }
}
