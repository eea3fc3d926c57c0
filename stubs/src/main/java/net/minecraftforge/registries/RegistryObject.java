// Stand-in for Forge.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
public class RegistryObject<T> implements Supplier<T> {
    final Identifier id;
    T value;
    RegistryObject(Identifier id) { this.id = id; }
    public T get() { return Objects.requireNonNull(value, id::toString); }
}
