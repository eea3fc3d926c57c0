/*
 * Registers the raven's model layers and renderer on the client only, through Forge's renderer
 * events.
 */
package renmevia.animalgarden.commonraven.events;

import renmevia.animalgarden.commonraven.ModSetup;
import renmevia.animalgarden.commonraven.Registrations;
import renmevia.animalgarden.commonraven.mob.ModMobModel;
import renmevia.animalgarden.commonraven.mob.ModMobRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModSetup.MODID, value = Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
        // The baby layer is the adult body layer with BABY_TRANSFORMER applied, so changes to
        // createBodyLayer carry over to both.
        event.registerLayerDefinition(ModMobModel.BABY_LAYER_LOCATION, () -> ModMobModel.createBodyLayer().apply(ModMobModel.BABY_TRANSFORMER));
    }

    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the registered entity type to ModMobRenderer; reading MOB here relies on entity
        // registration having finished by the time renderers are registered.
        event.registerEntityRenderer(Registrations.MOB.get(), context -> new ModMobRenderer(context));
    }
}
