// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
public class ItemStackRenderState {
    ItemStack stack = ItemStack.EMPTY;
    public boolean isEmpty() { return stack.isEmpty(); }
    /**
     * Ignores the light, overlay and outline values that Minecraft passes on when rendering.
     */
    public void submit(PoseStack p, SubmitNodeCollector c, int l, int o, int k) { c.submitItem(p, stack); }
}
