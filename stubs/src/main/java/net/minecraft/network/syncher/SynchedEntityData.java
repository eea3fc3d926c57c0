// Stand-in for Minecraft.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
    /**
     * One counter serves every class here, whereas Minecraft numbers ids separately for each
     * entity class.
     */
    static int next;
    Map<Integer, Object> values = new HashMap<>();
    public static <T> EntityDataAccessor<T> defineId(T d) { return new EntityDataAccessor<>(next++, d); }
    public static <T> EntityDataAccessor<T> defineId(Class<?> c, EntityDataSerializers s) { return defineId((T) null); }
    public <T> T get(EntityDataAccessor<T> a) { return (T) values.getOrDefault(a.id(), a.defaultValue()); }
    public <T> void set(EntityDataAccessor<T> a, T v) { values.put(a.id(), v); }
    public record Builder(SynchedEntityData d) { public <T> Builder define(EntityDataAccessor<T> a, T v) { d.set(a, v); return this; } }
    public void assignValues(SynchedEntityData o) { values = new HashMap<>(o.values); }
}
