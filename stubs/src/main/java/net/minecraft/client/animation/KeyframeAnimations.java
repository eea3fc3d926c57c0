// Stand-in for Minecraft.
package net.minecraft.client.animation;
import net.minecraft.client.model.*;
import net.minecraft.util.*;
import org.joml.Vector3f;
public class KeyframeAnimations {
    public static void animate(EntityModel<?> m, AnimationDefinition d, long ms, float s) {
        float t = d.looping() ? ms / 1000F % d.lengthInSeconds() : ms / 1000F;
        d.boneAnimations().forEach((n, cs) -> m.getAnyDescendantWithName(n).ifPresent(p -> cs.forEach(c -> {
            var k = c.keyframes();
            int i = 0;
            while (i < k.length - 2 && k[i + 1].timestamp() < t) i++;
            Keyframe a = k[i], b = k[Math.min(i + 1, k.length - 1)];
            float x = a == b ? 0 : Mth.clamp((t - a.timestamp()) / (b.timestamp() - a.timestamp()), 0F, 1F);
            c.target().apply(p, b.interpolation().apply(a.target(), b.target(), x).mul(s));
        })));
    }
    public static Vector3f posVec(float x, float y, float z) { return new Vector3f(x, -y, z); }
    public static Vector3f degreeVec(float x, float y, float z) { return new Vector3f(x, y, z).mul(Mth.DEG_TO_RAD); }
}
