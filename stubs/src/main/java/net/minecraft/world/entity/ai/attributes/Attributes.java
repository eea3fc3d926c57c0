// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
public interface Attributes {
    Attribute MAX_HEALTH = new Attribute("max_health"), MOVEMENT_SPEED = new Attribute("movement_speed"), FLYING_SPEED = new Attribute("flying_speed"), ARMOR = new Attribute("armor"),
        ARMOR_TOUGHNESS = new Attribute("armor_toughness"), FOLLOW_RANGE = new Attribute("follow_range"), TEMPT_RANGE = new Attribute("tempt_range"), ATTACK_DAMAGE = new Attribute("attack_damage");
}
