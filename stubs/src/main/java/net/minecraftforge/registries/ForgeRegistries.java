// Stand-in for Forge.
package net.minecraftforge.registries;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public interface ForgeRegistries {
    ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();
    ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();
}
