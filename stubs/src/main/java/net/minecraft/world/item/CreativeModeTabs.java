// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.resources.*;
public interface CreativeModeTabs { ResourceKey<CreativeModeTab> SPAWN_EGGS = new ResourceKey<>(Identifier.withDefaultNamespace("creative_mode_tab"), Identifier.withDefaultNamespace("spawn_eggs")); }
