// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
public class AttributeSupplier {
    Map<Attribute, Double> map;
    AttributeSupplier(Map<Attribute, Double> m) { map = Map.copyOf(m); }
    public Map<Attribute, AttributeInstance> createInstances() { var m = new HashMap<Attribute, AttributeInstance>(); map.forEach((a, v) -> m.put(a, new AttributeInstance(v))); return m; }
    public static class Builder extends HashMap<Attribute, Double> {
        public Builder add(Attribute a, double v) { put(a, v); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(this); }
    }
}
