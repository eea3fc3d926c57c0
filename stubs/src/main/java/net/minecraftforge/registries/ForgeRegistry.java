// Stand-in for Forge.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.*;
public class ForgeRegistry<T> {
    final Map<Identifier, T> entries = new HashMap<>();
    public T getValue(Identifier k) { return entries.get(k); }
    public boolean containsKey(Identifier k) { return entries.containsKey(k); }
}
