// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;
public interface MeshTransformer {
    MeshDefinition apply(MeshDefinition m);
    static MeshTransformer scaling(float s) {
        return m -> { var r = new MeshDefinition(); r.root.pose = m.root.pose.scaled(s).translated(0, 24.016F * (1 - s), 0); r.root.children.putAll(m.root.children); return r; };
    }
}
