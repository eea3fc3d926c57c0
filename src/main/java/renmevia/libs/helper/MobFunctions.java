/*
 * Builds an attack box by widening a mob's bounding box by reach on x and z only.
 */
package renmevia.libs.helper;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

public final class MobFunctions {
    public static AABB getAttackBoundingBox(Mob mob, double reach) {
        return mob.getBoundingBox().inflate(reach, 0, reach);
    }
}
