// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.camel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.equine.*;
import net.minecraft.world.level.*;
public class CamelHusk extends AbstractHorse {
    public CamelHusk(EntityType<? extends CamelHusk> t, Level l) { super(t, l); }
}
