// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
public class Block {
    final BlockState s;
    public Block(boolean a, boolean b) { s = new BlockState(this, a, b); }
    public BlockState defaultBlockState() { return s; }
    public void fallOn(Level l, BlockState s, BlockPos p, Entity e, double d) { e.causeFallDamage(d, 1, e.damageSources().fall()); }
}
