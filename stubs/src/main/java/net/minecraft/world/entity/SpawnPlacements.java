// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.levelgen.*;
public class SpawnPlacements {
    static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();
    /**
     * Ignores the heightmap and silently overwrites a duplicate registration, which Minecraft
     * rejects.
     */
    public static <T extends Entity> void register(EntityType<T> t, SpawnPlacementType p, Heightmap.Types h, SpawnPredicate<T> f) { RULES.put(t, (e, l, r, q, x) -> p.isSpawnPositionOk(l, q, t) && f.test(t, l, r, q, x)); }
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> t, ServerLevel l, EntitySpawnReason r, BlockPos p, Random x) { var s = (SpawnPredicate<T>) RULES.get(t); return s == null || s.test(t, l, r, p, x); }
    public interface SpawnPredicate<T extends Entity> { boolean test(EntityType<T> t, ServerLevel l, EntitySpawnReason r, BlockPos p, Random x); }
}
