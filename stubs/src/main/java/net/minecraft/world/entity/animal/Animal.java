// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Animal extends AgeableMob {
    int inLove;
    protected Animal(EntityType<? extends Animal> t, Level l) { super(t, l); }
    public abstract boolean isFood(ItemStack s);
    public void aiStep() { super.aiStep(); if (getAge() != 0) inLove = 0; if (inLove > 0) inLove--; }
    /**
     * The player argument is ignored; Minecraft stores it as the cause of breeding.
     */
    public void setInLove(Player p) { inLove = 600; level().broadcastEntityEvent(this, (byte) 18); }
    public boolean isInLove() { return inLove > 0; }
    public boolean canMate(Animal o) { return o != this && o.getClass() == getClass() && isInLove() && o.isInLove(); }
    /**
     * Drops no experience and awards no breeding stats, both of which Minecraft does.
     */
    public void spawnChildFromBreeding(ServerLevel l, Animal p) {
        var c = getBreedOffspring(l, p);
        if (c == null) return;
        c.setAge(-24000);
        c.setPos(position());
        setAge(6000);
        p.setAge(6000);
        inLove = p.inLove = 0;
        l.broadcastEntityEvent(this, (byte) 18);
        l.addFreshEntity(c);
    }
    protected void usePlayerItem(Player p, InteractionHand h, ItemStack s) { s.shrink(1); }
    protected InteractionResult mobInteract(Player p, InteractionHand h) {
        ItemStack s = p.getItemInHand(h);
        if (!isFood(s) || getAge() != 0 || isInLove()) return super.mobInteract(p, h);
        usePlayerItem(p, h, s);
        setInLove(p);
        return InteractionResult.SUCCESS;
    }
}
