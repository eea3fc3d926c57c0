// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.*;
public class PoseStack {
    final Deque<Pose> s = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));
    public void pushPose() { s.add(new Pose(new Matrix4f(last().pose))); }
    public void popPose() { s.removeLast(); }
    public Pose last() { return s.getLast(); }
    public void translate(float x, float y, float z) { last().pose.translate(x, y, z); }
    public void scale(float x, float y, float z) { last().pose.scale(x, y, z); }
    public void mulPose(Quaternionf q) { last().pose.rotate(q); }
    /**
     * Unlike Minecraft's Pose, this one keeps no normal matrix.
     */
    public static class Pose { public final Matrix4f pose; Pose(Matrix4f m) { pose = m; } }
}
