// Stand-in for Forge.
package net.minecraftforge.client.event;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.fml.*;
public interface EntityRenderersEvent {
    record RegisterRenderers(ModLoader l) { public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> t, EntityRendererProvider<T> p) { l.renderers.put(t, p); } }
    /**
     * Calls the supplier at once; Forge stores it and builds later.
     */
    record RegisterLayerDefinitions(ModLoader l) { public void registerLayerDefinition(ModelLayerLocation k, Supplier<LayerDefinition> s) { l.layers.put(k, s.get()); } }
}
