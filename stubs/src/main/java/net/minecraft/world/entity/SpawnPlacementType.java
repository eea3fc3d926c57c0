// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public interface SpawnPlacementType {
    boolean isSpawnPositionOk(LevelReader l, BlockPos p, EntityType<?> t);
}
