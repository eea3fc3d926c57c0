// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
public abstract class MobRenderer<T extends Mob, S extends ArmedEntityRenderState, M extends EntityModel<? super S>> {
    protected M model;
    protected final ItemModelResolver itemModelResolver = new ItemModelResolver();
    List<RenderLayer<S, M>> layers = new ArrayList<>();
    public MobRenderer(EntityRendererProvider.Context c, M model, float r) { this.model = model; }
    public M getModel() { return model; }
    public void addLayer(RenderLayer<S, M> l) { layers.add(l); }
    public abstract S createRenderState();
    public abstract Identifier getTextureLocation(S s);
    protected void scale(S s, PoseStack p) {}
    public S createRenderState(T e, float t) { var s = createRenderState(); extractRenderState(e, s, t); return s; }
    public void extractRenderState(T e, S s, float t) { s.ageInTicks = e.tickCount + t; s.walkAnimationPos = e.walkAnimation.position(); s.isBaby = e.isBaby(); s.yRot = Mth.wrapDegrees(e.yHeadRot - e.yBodyRot); s.xRot = e.getXRot(); }
    /**
     * Minecraft also rotates, flips and offsets the pose here; this stub only scales.
     */
    public void submit(S s, PoseStack p, SubmitNodeCollector c) {
        p.pushPose();
        scale(s, p);
        model.setupAnim(s);
        c.submitModel(model, s, p, getTextureLocation(s));
        // Layers get a fixed light value instead of the state's light.
        layers.forEach(l -> l.submit(p, c, 0xF000F0, s, s.yRot, s.xRot));
        p.popPose();
    }
}
