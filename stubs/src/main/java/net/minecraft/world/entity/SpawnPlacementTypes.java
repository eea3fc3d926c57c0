// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.stream.*;
public interface SpawnPlacementTypes {
    /**
     * Tests only block solidity and liquid, not Minecraft's per-block spawn and collision checks.
     */
    SpawnPlacementType ON_GROUND = (l, p, t) -> l.getBlockState(p.below()).isSolid() && Stream.of(p, p.above()).map(l::getBlockState).noneMatch(s -> s.isSolid() || s.liquid());
}
