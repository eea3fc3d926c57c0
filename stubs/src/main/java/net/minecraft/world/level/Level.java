// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;
public abstract class Level implements LevelReader {
    public final List<String> recorded = new ArrayList<>();
    protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
    protected final Map<BlockPos, BlockState> blocks;
    protected long dayTime;
    Random random;
    protected Level(long s, Map<BlockPos, BlockState> b) { random = new Random(s); blocks = b; }
    /**
     * Fixed to false, so every stub level acts as the server side.
     */
    public boolean isClientSide() { return false; }
    public Random getRandom() { return random; }
    public BlockState getBlockState(BlockPos p) { return blocks.getOrDefault(p, Blocks.AIR.defaultBlockState()); }
    public boolean setBlockAndUpdate(BlockPos p, BlockState s) { blocks.put(p, s); return true; }
    public boolean addFreshEntity(Entity e) { entities.put(e.getId(), e); return true; }
    public Entity getEntity(int id) { return entities.get(id); }
    public List<Entity> getEntities() { return new ArrayList<>(entities.values()); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB b, Predicate<? super T> f) { return entities.values().stream().filter(e -> c.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(b)).map(c::cast).filter(f).toList(); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB b) { return getEntitiesOfClass(c, b, e -> true); }
    /**
     * Spectators are not excluded here, unlike Minecraft.
     */
    public Player getNearestPlayer(Entity e, double max) { double m = max < 0 ? 3e7 : max; return getEntitiesOfClass(Player.class, e.getBoundingBox().inflate(m), p -> p.distanceToSqr(e) < m * m).stream().min(Comparator.comparingDouble(p -> p.distanceToSqr(e))).orElse(null); }
    /**
     * Records a line instead of playing a sound; category and pitch are ignored.
     */
    public void playSound(Entity e, BlockPos p, SoundEvent s, SoundSource o, float v, float f) { recorded.add("sound " + (e != null ? e.getId() : p.x() + "," + p.y() + "," + p.z()) + " " + s.location() + " " + v); }
    public void playSound(Entity x, Entity e, SoundEvent s, SoundSource o, float v, float f) { playSound(e, e.blockPosition(), s, o, v, f); }
    /**
     * Empty, so no entity event reaches any client, unlike Minecraft's server level.
     */
    public void broadcastEntityEvent(Entity e, byte b) {}
    public void gameEvent(GameEvent g, Vec3 v, GameEvent.Context c) { recorded.add("game_event " + g.name() + " " + c.sourceEntity().getId()); }
    public DamageSources damageSources() { return new DamageSources(); }
    public boolean isDarkOutside() { long t = dayTime % 24000; return t >= 13000 && t < 23000; }
}
