/*
 * Sets up client-side rendering for the mob at client start by registering its renderer and two
 * model layers, one adult and one baby.
 */
package renmevia.animalgarden.commonraven;

import renmevia.animalgarden.commonraven.mob.ModMobModel;
import renmevia.animalgarden.commonraven.mob.ModMobRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class ClientSetup implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Mob Renderer and Layer Registration
        EntityRendererRegistry.register(Registrations.MOB.get(), ModMobRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
        // The baby layer is built from the same body-layer definition as the adult, with the baby
        // transformer applied, so geometry changes to createBodyLayer reach both layers.
        EntityModelLayerRegistry.registerModelLayer(ModMobModel.BABY_LAYER_LOCATION, () -> ModMobModel.createBodyLayer()
        	.apply(ModMobModel.BABY_TRANSFORMER));
    }
}
