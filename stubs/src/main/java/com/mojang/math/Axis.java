// Stand-in for Minecraft.
package com.mojang.math;
import org.joml.Quaternionf;
public interface Axis {
    Axis XP = r -> new Quaternionf().rotationX(r), ZP = r -> new Quaternionf().rotationZ(r);
    Quaternionf rotation(float r);
    default Quaternionf rotationDegrees(float d) { return rotation((float) Math.toRadians(d)); }
}
