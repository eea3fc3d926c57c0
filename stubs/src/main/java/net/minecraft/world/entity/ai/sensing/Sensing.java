// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.sensing;
import net.minecraft.world.entity.*;
public class Sensing {
    Mob mob;
    public Sensing(Mob m) { mob = m; }
    /**
     * Calls through on every query, with no per-tick caching as in Minecraft.
     */
    public boolean hasLineOfSight(Entity e) { return mob.hasLineOfSight(e); }
}
