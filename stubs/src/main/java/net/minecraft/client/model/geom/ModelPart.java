// Stand-in for Minecraft.
package net.minecraft.client.model.geom;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.stream.*;
import org.joml.*;
public class ModelPart {
    public float x, y, z, xRot, yRot, zRot, xScale, yScale, zScale;
    public final String name;
    Map<String, ModelPart> c;
    PartPose i;
    /**
     * No cubes are stored, so parts carry only pose data.
     */
    public ModelPart(String n, Map<String, ModelPart> c, PartPose i) { name = n; this.c = c; this.i = i; resetPose(); }
    /**
     * A missing child throws NullPointerException here, where Minecraft throws
     * NoSuchElementException.
     */
    public ModelPart getChild(String n) { return Objects.requireNonNull(c.get(n), n); }
    public Stream<ModelPart> getAllParts() { return Stream.concat(Stream.of(this), c.values().stream().flatMap(ModelPart::getAllParts)); }
    public PartPose getInitialPose() { return i; }
    public void resetPose() { x = i.x(); y = i.y(); z = i.z(); xRot = i.xRot(); yRot = i.yRot(); zRot = i.zRot(); xScale = i.xScale(); yScale = i.yScale(); zScale = i.zScale(); }
    public PartPose storePose() { return new PartPose(x, y, z, xRot, yRot, zRot, xScale, yScale, zScale); }
    public void offsetPos(Vector3f v) { x += v.x; y += v.y; z += v.z; }
    public void offsetRotation(Vector3f v) { xRot += v.x; yRot += v.y; zRot += v.z; }
    public void translateAndRotate(PoseStack p) { p.translate(x / 16, y / 16, z / 16); p.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot)); p.scale(xScale, yScale, zScale); }
}
