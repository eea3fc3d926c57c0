// Stand-in for Minecraft.
package net.minecraft.tags;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
public record TagKey<T>(ResourceKey<?> registry, Identifier location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> r, Identifier l) { return new TagKey<>(r, l); }
    /**
     * Searches the tag file as text, so nested #tag entries are not followed as they are in
     * Minecraft.
     */
    public boolean contains(Identifier id) {
        try (var in = TagKey.class.getResourceAsStream("/data/" + location.toString().replace(":", "/tags/" + registry.location().getPath() + "/") + ".json")) {
            return in != null && new String(in.readAllBytes()).contains("\"" + id + "\"");
        } catch (Exception e) { throw new RuntimeException(e); }
    }
}
