// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.*;
public interface EntityRendererProvider<T extends Entity> {
    MobRenderer<?, ?, ?> create(Context c);
    /**
     * A layer missing from the map gives a NullPointerException here, whereas Minecraft throws an
     * IllegalArgumentException.
     */
    record Context(Map<ModelLayerLocation, LayerDefinition> layers) { public ModelPart bakeLayer(ModelLayerLocation l) { return layers.get(l).bakeRoot(); } }
}
