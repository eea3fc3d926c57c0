// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;
import java.util.*;
import net.minecraft.client.model.geom.*;
public class PartDefinition {
    Map<String, PartDefinition> children = new LinkedHashMap<>();
    PartPose pose;
    PartDefinition(PartPose p) { pose = p; }
    /**
     * The cube list c is ignored, unlike in Minecraft.
     */
    public PartDefinition addOrReplaceChild(String n, CubeListBuilder c, PartPose p) { var d = new PartDefinition(p); children.put(n, d); return d; }
    public ModelPart bake(String n) { var m = new LinkedHashMap<String, ModelPart>(); children.forEach((k, d) -> m.put(k, d.bake(k))); return new ModelPart(n, m, pose); }
}
