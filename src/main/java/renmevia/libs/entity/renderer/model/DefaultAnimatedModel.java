/*
 * Base entity model that plays keyframe clips on its own parts, timed either from a stored start
 * tick or from the walk cycle.
 */
package renmevia.libs.entity.renderer.model;

import renmevia.libs.helper.*;

import net.minecraft.client.animation.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.*;

public abstract class DefaultAnimatedModel extends EntityModel<ModMobRenderState> {
    protected DefaultAnimatedModel(ModelPart root) { super(root); }
    public static PartDefinition createRootLayer(MeshDefinition mesh) { return mesh.getRoot(); }
    public ModelPart modelroot() { return this.root(); }

    public void animate(ModAnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
        // Nothing plays until the state is started. Starting at tick 100 and reaching age 130
        // gives 1.5 s, which is 1500 ms at speed 1.
        if (state.isStarted()) KeyframeAnimations.animate(this, definition, (long) (state.getElapsedSeconds(ageInTicks) * 1000.0F * speed), 1.0F);
    }

    public void animateWalk(AnimationDefinition definition, float walkPos, float walkSpeed, float maxSpeed, float scale) {
        // walkPos 10 with maxSpeed 1 samples the clip at 500 ms; walkSpeed 0.4 with scale 2 gives
        // strength 0.8, which is capped at 1.
        KeyframeAnimations.animate(this, definition, (long) (walkPos * 50.0F * maxSpeed), Math.min(walkSpeed * scale, 1.0F));
    }
}
