// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Player extends LivingEntity {
    String name;
    public String team;
    public final List<ItemStack> inventory = new ArrayList<>();
    public Player(Level l, String n) { super(EntityType.PLAYER, l); name = n; }
    public String getName() { return name; }
    /**
     * Always returns true and never merges stacks, unlike Minecraft's inventory, which can fail
     * when full.
     */
    public boolean addItem(ItemStack s) { if (getMainHandItem().isEmpty()) setItemSlot(EquipmentSlot.MAINHAND, s); else inventory.add(s); return true; }
    public void sendSystemMessage(Component c) { level().recorded.add("chat " + name + " " + c.getString()); }
    public boolean canHarmPlayer(Player o) { return team == null || !team.equals(o.team); }
}
