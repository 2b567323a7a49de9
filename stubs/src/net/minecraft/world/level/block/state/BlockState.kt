// Stand-in, not Minecraft.
package net.minecraft.world.level.block.state

import net.minecraft.core.*
import net.minecraft.world.*
import net.minecraft.world.entity.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.level.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.state.properties.*
import net.minecraft.world.level.material.*
import net.minecraft.world.level.pathfinder.*
import net.minecraft.world.phys.*
import net.minecraft.world.phys.shapes.*

abstract class BlockBehaviour {
  open fun m_49962_(state: BlockState) = SoundType.f_56742_
  open fun m_7417_(state: BlockState, side: Direction, near: BlockState, level: LevelAccessor, pos: BlockPos, nearPos: BlockPos) = state
  open fun m_7898_(state: BlockState, level: LevelReader, pos: BlockPos) = true
  open fun m_5940_(state: BlockState, level: BlockGetter, pos: BlockPos, context: CollisionContext?) = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0)
  open fun m_7514_(state: BlockState) = RenderShape.MODEL
  open fun m_5537_(state: BlockState) = PushReaction.NORMAL
  open fun m_5888_(state: BlockState) = FluidState(Fluids.f_76191_)
  open fun m_7357_(state: BlockState, level: BlockGetter, pos: BlockPos, type: PathComputationType) = true
  open fun m_6843_(state: BlockState, rotation: Rotation) = state
  open fun m_7278_(state: BlockState) = false
  open fun m_6782_(state: BlockState, level: Level, pos: BlockPos) = 0
  open fun m_6810_(state: BlockState, level: Level, pos: BlockPos, newState: BlockState, isMoving: Boolean) {}
  open fun m_6256_(state: BlockState, level: Level, pos: BlockPos, player: Player) {}
  open fun m_6227_(state: BlockState, level: Level, pos: BlockPos, player: Player, hand: InteractionHand, hit: BlockHitResult) = InteractionResult.PASS
  open fun m_7892_(state: BlockState, level: Level, pos: BlockPos, entity: Entity) {}

  class Properties {
    fun m_60955_() = this
    companion object {
      /**
       * Ignores the given block and returns blank properties, where Minecraft copies that block's
       * settings.
       */
      @JvmStatic fun m_60926_(block: BlockBehaviour) = Properties()
    }
  }
}

data class BlockState(private val block: Block, val values: Map<Property<*>, Any>) {
  fun m_60734_() = block
  fun m_60713_(block: Block) = this.block === block
  @Suppress("UNCHECKED_CAST")
  fun <T : Comparable<T>> m_61143_(property: Property<T>) = values[property] as T
  /**
   * Adds any property or value without Minecraft's check, which throws when the block lacks the
   * property.
   */
  fun <T : Comparable<T>, V : T> m_61124_(property: Property<T>, value: V) = BlockState(block, values + (property to value))
  fun m_60808_(level: BlockGetter, pos: BlockPos) = block.m_5940_(this, level, pos, null)
}

class StateDefinition<O, S> private constructor(private val owner: Block) {
  private val properties = ArrayList<Property<*>>()
  @Suppress("UNCHECKED_CAST")
  fun m_61090_() = m_61056_()[0] as S
  fun m_61092_(): List<Property<*>> = properties
  fun m_61056_() = properties.fold(listOf(BlockState(owner, mapOf()))) { states, property -> states.flatMap { state -> property.values.map { BlockState(owner, state.values + (property to it)) } } }

  class Builder<O, S>(owner: Block) {
    val definition = StateDefinition<O, S>(owner)
    fun m_61104_(vararg properties: Property<*>) = apply { definition.properties.addAll(properties) }
  }
}
