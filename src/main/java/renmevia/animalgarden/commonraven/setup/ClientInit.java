/*
 * Client-only Forge event handlers that bind a renderer and a model layer to the mob's entity
 * type. Dist.CLIENT keeps them off dedicated servers.
 */
package renmevia.animalgarden.commonraven.setup;

import renmevia.animalgarden.commonraven.mob.ModMobModel;
import renmevia.animalgarden.commonraven.mob.ModMobRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModSetup.MODID, value= Dist.CLIENT)
public class ClientInit {

    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // MOB must already be registered when this event fires, because get() is called on it
        // here.
        event.registerEntityRenderer(Registrations.MOB.get(), ModMobRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event){
        // This pairs the layer location with its factory, so the layer is defined when models are
        // baked.
        event.registerLayerDefinition(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
    }
}
