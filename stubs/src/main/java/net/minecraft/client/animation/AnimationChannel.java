// Stand-in for Minecraft.
package net.minecraft.client.animation;
import net.minecraft.client.model.geom.*;
import org.joml.*;
public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target { void apply(ModelPart p, Vector3f v); }
    public interface Interpolation { Vector3f apply(Vector3f a, Vector3f b, float t); }
    /**
     * Unlike Minecraft, no SCALE target is defined here.
     */
    public interface Targets { Target POSITION = ModelPart::offsetPos, ROTATION = ModelPart::offsetRotation; }
    public interface Interpolations { Interpolation LINEAR = (a, b, t) -> a.lerp(b, t, new Vector3f()); }
}
