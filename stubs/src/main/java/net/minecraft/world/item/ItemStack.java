// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.component.*;
import net.minecraft.tags.TagKey;
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    final Item i; int n;
    public ItemStack(Item i) { this(i, 1); }
    public ItemStack(Item i, int n) { this.i = i; this.n = n; }
    public Item getItem() { return i; }
    public int getCount() { return isEmpty() ? 0 : n; }
    public boolean isEmpty() { return i == null || n <= 0; }
    public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(i, n); }
    public void shrink(int a) { n -= a; }
    public boolean is(Item o) { return !isEmpty() && i == o; }
    public boolean is(TagKey<Item> t) { return !isEmpty() && t.contains(i.p.id.location()); }
    /**
     * Answers only the food component; other types give null, unlike Minecraft's component lookup.
     */
    public <T> T get(DataComponentType<T> t) { return isEmpty() || t != DataComponents.FOOD ? null : (T) i.p.f; }
    public String toString() { return getCount() + " " + (isEmpty() ? "minecraft:air" : i); }
}
