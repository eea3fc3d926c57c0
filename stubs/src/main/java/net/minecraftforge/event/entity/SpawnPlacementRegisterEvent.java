// Stand-in for Forge.
package net.minecraftforge.event.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
public class SpawnPlacementRegisterEvent {
    public enum Operation { AND, OR, REPLACE }
    /**
     * Ignores the operation; later registrations always replace.
     */
    public <T extends Entity> void register(EntityType<T> t, SpawnPlacementType p, Heightmap.Types h, SpawnPlacements.SpawnPredicate<T> s, Operation o) { SpawnPlacements.register(t, p, h, s); }
}
