// Stand-in for Minecraft.
package net.minecraft.tags;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
public interface ItemTags { static TagKey<Item> create(Identifier l) { return TagKey.create(Registries.ITEM, l); } }
