// Stand-in for Minecraft.
package net.minecraft.sounds;
import net.minecraft.resources.Identifier;
public interface SoundEvents { SoundEvent ITEM_PICKUP = new SoundEvent(Identifier.withDefaultNamespace("entity.item.pickup")); }
