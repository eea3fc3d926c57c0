// Stand-in for Minecraft.
package net.minecraft.util;
public interface Mth {
    float PI = (float) Math.PI, DEG_TO_RAD = PI / 180;
    static float lerp(float d, float a, float b) { return a + d * (b - a); }
    static double length(double x, double y, double z) { return Math.sqrt(x * x + y * y + z * z); }
    static double atan2(double y, double x) { return Math.atan2(y, x); }
    /**
     * Uses exact Math.sin where Minecraft reads a lookup table.
     */
    static float sin(float a) { return (float) Math.sin(a); }
    static float cos(float a) { return (float) Math.cos(a); }
    static float wrapDegrees(float d) { d %= 360; return d >= 180 ? d - 360 : d < -180 ? d + 360 : d; }
    static int floor(double v) { return (int) Math.floor(v); }
    static float clamp(float v, float a, float b) { return Math.min(Math.max(v, a), b); }
}
