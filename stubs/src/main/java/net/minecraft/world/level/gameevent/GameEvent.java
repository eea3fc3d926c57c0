// Stand-in for Minecraft.
package net.minecraft.world.level.gameevent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
public record GameEvent(String name) {
    public static final GameEvent HIT_GROUND = new GameEvent("hit_ground");
    /**
     * The block state passed to of is dropped here; Minecraft's context keeps it as the affected
     * state.
     */
    public record Context(Entity sourceEntity) { public static Context of(Entity e, BlockState s) { return new Context(e); } }
}
