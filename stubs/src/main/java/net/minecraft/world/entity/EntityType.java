// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.animal.camel.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>((t, l) -> null, MobCategory.MISC, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<Creeper> CREEPER = new EntityType<>(Creeper::new, MobCategory.MONSTER, 0.6F, 1.7F);
    public static final EntityType<ArmorStand> ARMOR_STAND = new EntityType<>(ArmorStand::new, MobCategory.MISC, 0.5F, 1.975F);
    public static final EntityType<CamelHusk> CAMEL_HUSK = new EntityType<>(CamelHusk::new, MobCategory.CREATURE, 1.7F, 2.375F);
    EntityFactory<T> factory; MobCategory category;
    float width, height;
    EntityType(EntityFactory<T> f, MobCategory c, float w, float h) { factory = f; category = c; width = w; height = h; }
    /**
     * The spawn reason r is ignored here.
     */
    public T create(Level l, EntitySpawnReason r) { return factory.create(this, l); }
    public T spawn(ServerLevel l, BlockPos p, EntitySpawnReason r) {
        T e = create(l, r);
        e.setPos(Vec3.atBottomCenterOf(p));
        // Unlike Minecraft's spawn, a NATURAL spawn here must pass the placement and mob spawn
        // rules, or it yields null.
        if (r == EntitySpawnReason.NATURAL && !(SpawnPlacements.checkSpawnRules(this, l, r, p, l.getRandom()) && (!(e instanceof Mob m) || m.checkSpawnRules(l, r)))) return null;
        if (e instanceof Mob m) m.finalizeSpawn(l, r);
        l.addFreshEntity(e);
        return e;
    }
    public MobCategory getCategory() { return category; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> t, Level l); }
    public static class Builder<T extends Entity> {
        EntityType<T> t;
        Builder(EntityType<T> t) { this.t = t; }
        public static <T extends Entity> Builder<T> of(EntityFactory<T> f, MobCategory c) { return new Builder<>(new EntityType<>(f, c, 0.6F, 1.8F)); }
        public Builder<T> sized(float w, float h) { t.width = w; t.height = h; return this; }
        /**
         * The key is ignored; Minecraft derives the description id from it.
         */
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return t; }
    }
}
