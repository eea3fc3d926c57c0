// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;
import net.minecraft.client.renderer.item.*;
public class ArmedEntityRenderState {
    public float ageInTicks, walkAnimationPos, yRot, xRot;
    public boolean isBaby;
    public int outlineColor;
    public final ItemStackRenderState rightHandItemState = new ItemStackRenderState();
}
