// Stand-in for Forge.
package net.minecraftforge.fml;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.bus.*;
import net.minecraftforge.eventbus.api.listener.*;
import net.minecraftforge.fml.javafmlmod.*;
public class ModLoader {
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
    public final Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
    public final List<Item> spawnEggs = new ArrayList<>();
    Map<EntityType<?>, MobRenderer> built = new HashMap<>();
    public static ModLoader load(Class<?> mod, Class<?>... subscribers) {
        var l = new ModLoader();
        var b = new BusGroup();
        try {
            mod.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(b));
            b.listeners.forEach(Runnable::run);
            // Fires each listed event once in this fixed order, only to methods annotated with
            // SubscribeEvent whose first parameter type matches exactly, and calls them with no
            // instance, so only static handlers work; Forge posts events through its buses
            // instead.
            for (var e : List.of(new EntityAttributeCreationEvent(), new SpawnPlacementRegisterEvent(), new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS, l.spawnEggs), new RegisterRenderers(l), new RegisterLayerDefinitions(l)))
                for (var c : subscribers) for (var m : c.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0] == e.getClass()) m.invoke(null, e);
        } catch (Exception e) { throw new RuntimeException(e); }
        return l;
    }
    public SubmitNodeCollector render(Entity e) {
        MobRenderer r = built.computeIfAbsent(e.getType(), t -> renderers.get(t).create(new EntityRendererProvider.Context(layers)));
        var c = new SubmitNodeCollector();
        r.submit(r.createRenderState((Mob) e, 0), new PoseStack(), c);
        return c;
    }
}
