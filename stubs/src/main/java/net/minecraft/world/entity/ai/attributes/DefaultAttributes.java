// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.world.entity.*;
public class DefaultAttributes {
    static final Map<EntityType<?>, AttributeSupplier> MAP = new HashMap<>();
    public static void put(EntityType<?> t, AttributeSupplier s) { MAP.put(t, s); }
    /**
     * Unknown types get plain mob attributes here; Minecraft has no fallback.
     */
    public static AttributeSupplier getSupplier(EntityType<?> t) { return MAP.getOrDefault(t, Mob.createMobAttributes().build()); }
}
