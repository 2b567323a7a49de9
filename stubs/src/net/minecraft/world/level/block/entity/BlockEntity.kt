// Stand-in, not Minecraft.
package net.minecraft.world.level.block.entity

import java.util.function.*
import net.minecraft.core.*
import net.minecraft.nbt.*
import net.minecraft.world.level.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.state.*

open class BlockEntity(type: BlockEntityType<*>, @JvmField protected val f_58858_: BlockPos, private val state: BlockState) {
  @JvmField var f_58857_: Level? = null
  fun m_58900_() = state
  fun m_58899_() = f_58858_
  fun m_58904_() = f_58857_
  // Does nothing here, whereas Minecraft marks the block entity's chunk as needing a save.
  fun m_6596_() {}
  protected open fun m_183515_(tag: CompoundTag) {}
  open fun m_142466_(tag: CompoundTag) {}
  fun m_187482_() = CompoundTag().also { m_183515_(it) }
}

class BlockEntityType<T : BlockEntity>(private val factory: BiFunction<BlockPos, BlockState, T>, vararg val validBlocks: Block) {
  fun m_155264_(pos: BlockPos, state: BlockState) = factory.apply(pos, state)

  class Builder<T : BlockEntity>(private val type: BlockEntityType<T>) {
    fun m_58966_(dataFixerType: Any?) = type
    companion object {
      @JvmStatic fun <T : BlockEntity> m_155273_(factory: BiFunction<BlockPos, BlockState, T>, vararg validBlocks: Block) = Builder(BlockEntityType(factory, *validBlocks))
    }
  }
}
