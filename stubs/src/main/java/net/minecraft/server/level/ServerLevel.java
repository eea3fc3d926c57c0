// Stand-in for Minecraft.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class ServerLevel extends Level {
    public final ClientLevel client;
    public ServerLevel(long s) { super(s, new HashMap<>()); client = new ClientLevel(s, blocks, this); }
    public void tick() {
        dayTime++;
        for (Entity e : getEntities()) if (!e.isRemoved()) { e.setOldPosAndRot(); e.tickCount++; e.tick(); if (e instanceof Mob m) m.checkDespawn(); }
        entities.values().removeIf(Entity::isRemoved);
        client.sync();
    }
    public void setDayTime(long t) { dayTime = t; }
    /**
     * Delivers the event straight to the client copy, where Minecraft sends a packet.
     */
    public void broadcastEntityEvent(Entity e, byte b) { recorded.add("event " + e.getId() + " " + b); Entity c = client.getEntity(e.getId()); if (c != null) c.handleEntityEvent(b); }
}
