// Stand-in for Forge.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.bus.*;
public record DeferredRegister<T>(ForgeRegistry<T> r, String id, List<Runnable> e) {
    public static <T> DeferredRegister<T> create(ForgeRegistry<T> r, String id) { return new DeferredRegister<>(r, id, new ArrayList<>()); }
    public void register(BusGroup b) { b.listeners.add(() -> e.forEach(Runnable::run)); }
    /**
     * Duplicate names overwrite here, whereas Forge's DeferredRegister throws
     * IllegalArgumentException.
     */
    public <I extends T> RegistryObject<I> register(String n, Supplier<? extends I> s) { var o = new RegistryObject<I>(Identifier.fromNamespaceAndPath(id, n)); e.add(() -> r.entries.put(o.id, o.value = s.get())); return o; }
}
