/*
 * Render layer that draws the item a raven holds at its head. submit passes the right-hand item
 * state, which ModMobRenderer filled during extraction, to renderHeadWithItem. That method moves
 * the pose to the head, rotates and offsets it, then submits the item. The parent model must be a
 * ModMobModel, because it is cast to reach translateToHead.
 */
package renmevia.animalgarden.commonraven.mob.layers;

import renmevia.animalgarden.commonraven.mob.ModMobModel;
import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.helper.ModMobRenderState;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class ModMobItemInHandLayer extends RenderLayer<ModMobRenderState, DefaultAnimatedModel> {
    public ModMobItemInHandLayer(MobRenderer renderer) {
        super(renderer);
    }

    @Override
    public void submit(
            PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector,
            int packedLight,
            ModMobRenderState modMobRenderState,
            float yRot,
            float xRot
    ) {
        this.renderHeadWithItem(
                modMobRenderState,
                modMobRenderState.rightHandItemState,
                poseStack,
                submitNodeCollector,
                packedLight
        );
    }


    protected void renderHeadWithItem(
            ModMobRenderState modMobRenderState,
            ItemStackRenderState itemStackRenderState,
            PoseStack poseStack,
            SubmitNodeCollector nodeCollector,
            int packedLight
    ) {
        // An empty item state skips all pose work, so nothing is submitted for an empty hand.
        if (!itemStackRenderState.isEmpty()) {
            // Pushed so that the head, rotation and offset transforms do not leak into later
            // layers; popPose below must always pair with it.
            poseStack.pushPose();

            ((ModMobModel)this.getParentModel()).translateToHead(poseStack);

            poseStack.mulPose(Axis.XP.rotationDegrees(-90f));
            poseStack.mulPose(Axis.ZP.rotationDegrees(45f));

            // Applied after the rotations, so this offset is in the rotated head frame and not in
            // model space.
            poseStack.translate(0.2f, 0.2f, -0.36f);

            // NO_OVERLAY draws the item without the hurt or white flash tint, and the outline
            // color comes from the render state.
            itemStackRenderState.submit(poseStack, nodeCollector, packedLight, OverlayTexture.NO_OVERLAY, modMobRenderState.outlineColor);


            poseStack.popPose();
        }
    }
}
