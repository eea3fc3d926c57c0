// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public class ItemModelResolver {
    /**
     * Only stores the stack, resolving no model.
     */
    public void updateForLiving(ItemStackRenderState s, ItemStack i, ItemDisplayContext c, LivingEntity e) { s.stack = i; }
}
