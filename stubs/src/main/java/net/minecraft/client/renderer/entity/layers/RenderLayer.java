// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
public abstract class RenderLayer<S extends ArmedEntityRenderState, M extends EntityModel<? super S>> {
    MobRenderer<?, S, M> r;
    public RenderLayer(MobRenderer<?, S, M> r) { this.r = r; }
    public M getParentModel() { return r.getModel(); }
    public abstract void submit(PoseStack p, SubmitNodeCollector c, int l, S s, float y, float x);
}
