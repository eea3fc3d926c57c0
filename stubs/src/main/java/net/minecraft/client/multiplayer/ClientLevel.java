// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class ClientLevel extends Level {
    ServerLevel server;
    public ClientLevel(long s, Map<BlockPos, BlockState> b, ServerLevel l) { super(s, b); server = l; }
    public boolean isClientSide() { return true; }
    /**
     * Unknown ids are copied straight from the server level, not sent over the network as in
     * Minecraft.
     */
    public Entity getEntity(int id) {
        Entity c = super.getEntity(id), s = server.getEntity(id);
        if (c != null || s == null || s instanceof Player || s.isRemoved()) return c;
        (c = s.getType().create(this, EntitySpawnReason.LOAD)).syncFrom(s);
        addFreshEntity(c);
        return c;
    }
    public void sync() {
        entities.values().removeIf(c -> server.getEntity(c.getId()) == null);
        for (Entity s : server.getEntities()) { Entity c = getEntity(s.getId()); if (c != null) { c.syncFrom(s); c.tick(); } }
    }
}
