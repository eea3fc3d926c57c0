// Stand-in for Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
public class DamageSources {
    public DamageSource playerAttack(Player p) { return new DamageSource("player_attack", p); }
    public DamageSource mobAttack(LivingEntity m) { return new DamageSource("mob_attack", m); }
    public DamageSource fall() { return new DamageSource("fall", null); }
    public DamageSource sweetBerryBush() { return new DamageSource("sweet_berry_bush", null); }
}
