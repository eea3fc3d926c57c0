// Stand-in for Minecraft.
package net.minecraft.client.model.geom;
public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot, float xScale, float yScale, float zScale) {
    public static final PartPose ZERO = offset(0, 0, 0);
    public static PartPose offset(float x, float y, float z) { return offsetAndRotation(x, y, z, 0, 0, 0); }
    public static PartPose offsetAndRotation(float x, float y, float z, float a, float b, float c) { return new PartPose(x, y, z, a, b, c, 1, 1, 1); }
    public PartPose translated(float a, float b, float c) { return new PartPose(x + a, y + b, z + c, xRot, yRot, zRot, xScale, yScale, zScale); }
    public PartPose scaled(float s) { return new PartPose(x * s, y * s, z * s, xRot, yRot, zRot, xScale * s, yScale * s, zScale * s); }
}
