// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.entity.EntityType;
public class SpawnEggItem extends Item {
    public SpawnEggItem(Properties p) { super(p); }
    public EntityType<?> getType() { return p.type; }
}
