// Stand-in for Minecraft.
package net.minecraft.client.animation;
import java.util.*;
public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
    public record Builder(float l, boolean o, Map<String, List<AnimationChannel>> m) {
        public static Builder withLength(float l) { return new Builder(l, false, new HashMap<>()); }
        public Builder looping() { return new Builder(l, true, m); }
        public Builder addAnimation(String b, AnimationChannel c) { m.computeIfAbsent(b, k -> new ArrayList<>()).add(c); return this; }
        public AnimationDefinition build() { return new AnimationDefinition(l, o, m); }
    }
}
