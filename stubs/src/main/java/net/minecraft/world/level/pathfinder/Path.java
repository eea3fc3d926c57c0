// Stand-in for Minecraft.
package net.minecraft.world.level.pathfinder;
import net.minecraft.world.phys.*;
public class Path {
    Vec3 target; boolean done;
    public Path(Vec3 target) { this.target = target; }
    public Vec3 getTarget() { return target; }
    public boolean isDone() { return done; }
    public void setDone() { done = true; }
}
