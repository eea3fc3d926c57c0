// Stand-in for Minecraft.
package net.minecraft.resources;
import net.minecraft.core.Registry;
public record ResourceKey<T>(Identifier registry, Identifier location) { public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> r, Identifier l) { return new ResourceKey<>(r.location, l); } }
