/*
 * Base renderer for tamable animals that scales each mob by age and sex and draws optional eye
 * textures as an extra layer. extractRenderState stores the entity in the render state.
 * getTextureLocation, the eye layer and scale all read the entity back from there, so they depend
 * on extraction running first. Subclasses supply the three sizes and the body texture, and the eye
 * hooks default to null, which draws no eye pass.
 */
package renmevia.libs.entity.renderer;

import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.entity.tamable.DefaultTamableAnimal;
import renmevia.libs.helper.ModMobRenderState;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.Identifier;

/**
 * The casts of state.entity to T are unchecked; they hold because extractRenderState here stores
 * only a T there.
 */
@SuppressWarnings("unchecked")
public abstract class DefaultTamableAnimalRenderer<T extends DefaultTamableAnimal> extends MobRenderer<T, ModMobRenderState, DefaultAnimatedModel> {
    protected DefaultTamableAnimalRenderer(EntityRendererProvider.Context context, DefaultAnimatedModel model, float shadowRadius) {
        super(context, model, shadowRadius);
        // For each non-null eye texture, the whole parent model is submitted again with that
        // texture; two nulls submit nothing.
        this.addLayer(new RenderLayer<>(this) {
            @Override
            public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, ModMobRenderState state, float yRot, float xRot) {
                T entity = (T) state.entity;
                for (Identifier eyes : new Identifier[] {getLeftEyeTextureLocation(entity), getRightEyeTextureLocation(entity)})
                    if (eyes != null) collector.submitModel(this.getParentModel(), state, poseStack, eyes);
            }
        });
    }

    public abstract float maleSize();
    public abstract float femaleSize();
    public abstract float babySize();
    public abstract Identifier getModTextureLocation(T entity);
    public Identifier getLeftEyeTextureLocation(T entity) { return null; }
    public Identifier getRightEyeTextureLocation(T entity) { return null; }

    @Override
    public Identifier getTextureLocation(ModMobRenderState state) { return this.getModTextureLocation((T) state.entity); }
    @Override
    public ModMobRenderState createRenderState() { return new ModMobRenderState(); }
    @Override
    public void extractRenderState(T entity, ModMobRenderState state, float partialTick) { super.extractRenderState(entity, state, partialTick); state.entity = entity; }

    @Override
    protected void scale(ModMobRenderState state, PoseStack poseStack) {
        // Baby takes precedence over sex, so a male baby gets babySize. The size is applied evenly
        // on all three axes.
        float size = state.isBaby ? this.babySize() : state.entity.isMale() ? this.maleSize() : this.femaleSize();
        poseStack.scale(size, size, size);
    }
}
