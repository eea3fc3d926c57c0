// Stand-in for Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
public record DamageSource(String type, Entity getEntity) { public boolean is(TagKey<DamageType> t) { return t.contains(Identifier.withDefaultNamespace(type)); } }
