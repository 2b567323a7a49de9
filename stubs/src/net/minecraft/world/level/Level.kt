// Stand-in, not Minecraft.
package net.minecraft.world.level

import java.util.*
import net.minecraft.core.*
import net.minecraft.world.item.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.entity.*
import net.minecraft.world.level.block.state.*

interface BlockGetter {
  fun m_8055_(pos: BlockPos): BlockState
}

interface LevelReader : BlockGetter {
  fun m_46859_(pos: BlockPos) = m_8055_(pos).m_60713_(Blocks.f_50016_)
}

interface LevelAccessor : LevelReader

open class Level(@JvmField val f_46443_: Boolean) : LevelAccessor {
  private val blocks = HashMap<BlockPos, BlockState>()
  private val blockEntities = HashMap<BlockPos, BlockEntity>()
  @JvmField val drops = ArrayList<ItemStack>()
  fun m_5776_() = f_46443_
  override fun m_8055_(pos: BlockPos) = blocks[pos] ?: Blocks.f_50016_.m_49966_()
  fun m_7702_(pos: BlockPos) = blockEntities[pos]
  @Suppress("UNCHECKED_CAST")
  fun <T : BlockEntity> m_141902_(pos: BlockPos, type: BlockEntityType<T>) = Optional.ofNullable(m_7702_(pos) as T?)
  fun m_6425_(pos: BlockPos) = m_8055_(pos).run { m_60734_().m_5888_(this) }
  // No neighbour is updated here.
  fun m_7731_(pos: BlockPos, state: BlockState, flags: Int): Boolean {
    val old = m_8055_(pos)
    if (!state.m_60713_(old.m_60734_())) {
      old.m_60734_().m_6810_(old, this, pos, state, false)
      blockEntities.remove(pos)
      (state.m_60734_() as? EntityBlock)?.m_142194_(pos, state)?.let { it.f_58857_ = this; blockEntities[pos] = it }
    }
    blocks[pos] = state
    return true
  }
  /**
   * Always leaves air, where Minecraft leaves the block of the fluid that was there.
   */
  fun m_7471_(pos: BlockPos, isMoving: Boolean) = m_7731_(pos, Blocks.f_50016_.m_49966_(), 3)
  /**
   * Ignores dropBlock and drops nothing, where Minecraft drops the block's loot when it is true.
   */
  fun m_46961_(pos: BlockPos, dropBlock: Boolean) = m_7471_(pos, false)
  fun m_5898_(player: Any?, type: Int, pos: BlockPos, data: Int) {}
  fun m_142346_(entity: Any?, event: Any?, pos: BlockPos) {}
  fun m_213780_() = net.minecraft.util.RandomSource(Random()::nextFloat)
  fun m_6815_(id: Int): net.minecraft.world.entity.Entity? = null
}
