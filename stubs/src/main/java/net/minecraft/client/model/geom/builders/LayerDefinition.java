// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;
import net.minecraft.client.model.geom.*;
public record LayerDefinition(MeshDefinition mesh) {
    /**
     * Texture width and height are ignored here.
     */
    public static LayerDefinition create(MeshDefinition m, int w, int h) { return new LayerDefinition(m); }
    public LayerDefinition apply(MeshTransformer t) { return new LayerDefinition(t.apply(mesh)); }
    public ModelPart bakeRoot() { return mesh.root.bake("root"); }
}
