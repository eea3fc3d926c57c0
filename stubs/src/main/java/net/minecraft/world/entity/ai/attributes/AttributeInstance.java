// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
public class AttributeInstance {
    double base;
    public AttributeInstance(double b) { base = b; }
    /**
     * Returns only the base value, while Minecraft also applies modifiers.
     */
    public double getValue() { return base; }
    public void setBaseValue(double v) { base = v; }
}
