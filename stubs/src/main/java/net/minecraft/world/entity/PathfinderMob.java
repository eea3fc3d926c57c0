// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> t, Level l) { super(t, l); }
    public float getWalkTargetValue(BlockPos p, LevelReader l) { return 0; }
    public boolean checkSpawnRules(Level l, EntitySpawnReason r) { return getWalkTargetValue(blockPosition(), l) >= 0; }
}
