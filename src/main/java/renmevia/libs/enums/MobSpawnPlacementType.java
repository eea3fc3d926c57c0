/*
 * Enum with no constants that serves as a holder for a ground spawn-rule helper.
 */
package renmevia.libs.enums;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public enum MobSpawnPlacementType {
    ;

    public static <T extends Mob> void registerGroundMobPlacement(SpawnPlacementRegisterEvent event, EntityType<T> type, int weight, int areaSize, int maxMobs) {
        // Passes only with positive weight, a solid block below, and, when areaSize is positive,
        // fewer than maxMobs of this type in the spot's box grown by areaSize. AND combines it
        // with existing rules.
        event.register(type, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, level, reason, pos, random) -> weight > 0 && level.getBlockState(pos.below()).isSolid()
                && (areaSize <= 0 || level.getEntitiesOfClass(Entity.class, new AABB(pos).inflate(areaSize), e -> e.getType() == t).size() < maxMobs), SpawnPlacementRegisterEvent.Operation.AND);
    }
}
