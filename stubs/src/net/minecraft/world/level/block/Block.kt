// Stand-in, not Minecraft.
package net.minecraft.world.level.block

import net.minecraft.core.*
import net.minecraft.network.chat.*
import net.minecraft.resources.*
import net.minecraft.world.entity.*
import net.minecraft.world.item.*
import net.minecraft.world.item.context.*
import net.minecraft.world.level.*
import net.minecraft.world.level.block.entity.*
import net.minecraft.world.level.block.state.*
import net.minecraft.world.phys.*
import net.minecraft.world.phys.shapes.*
import net.minecraftforge.registries.*

open class Block(properties: Properties?) : BlockBehaviour(), ItemLike {
  @JvmField protected val f_49792_: StateDefinition<Block, BlockState>
  private var defaultState: BlockState
  init {
    val builder = StateDefinition.Builder<Block, BlockState>(this)
    m_7926_(builder)
    f_49792_ = builder.definition
    defaultState = f_49792_.m_61090_()
  }
  protected open fun m_7926_(builder: StateDefinition.Builder<Block, BlockState>) {}
  protected fun m_49959_(state: BlockState) { defaultState = state }
  fun m_49966_() = defaultState
  fun m_49965_() = f_49792_
  override fun m_5456_() = Item.f_41373_[this] ?: Items.f_41852_
  open fun m_5573_(context: BlockPlaceContext) = m_49966_()
  open fun m_6402_(level: Level, pos: BlockPos, state: BlockState, placer: LivingEntity?, stack: ItemStack) {}
  open fun m_5871_(stack: ItemStack, level: BlockGetter?, tooltip: MutableList<Component>, flag: TooltipFlag?) {}
  fun m_49954_() = Component.m_237115_("block." + ForgeRegistries.BLOCKS.getKey(this).toString().replace(':', '.'))
  companion object {
    @JvmStatic fun m_49796_(x1: Double, y1: Double, z1: Double, x2: Double, y2: Double, z2: Double) = VoxelShape(AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16))
    // Adds the stack to the level's drops list instead of spawning an item entity in the world as
    // Minecraft does.
    @JvmStatic fun m_49840_(level: Level, pos: BlockPos, stack: ItemStack) { level.drops.add(stack) }
    // Gives the state's hash code, not its index in Minecraft's block state id registry.
    @JvmStatic fun m_49956_(state: BlockState) = state.hashCode()
  }
}

object Blocks {
  @JvmField val f_50016_ = register("air")
  @JvmField val f_50074_ = register("gold_block")
  @JvmField val f_50080_ = register("obsidian")
  @JvmField val f_50752_ = register("bedrock")
  @JvmField val f_50056_ = register("sponge")
  @JvmField val f_50057_ = register("wet_sponge")
  @JvmField val f_50489_ = register("end_rod")
  private fun register(id: String) = Block(null).also { ForgeRegistries.BLOCKS.register(ResourceLocation(id), it) }
}

interface EntityBlock {
  fun m_142194_(pos: BlockPos, state: BlockState): BlockEntity?
}

abstract class BaseEntityBlock(properties: Properties) : Block(properties), EntityBlock

interface SimpleWaterloggedBlock

object HorizontalDirectionalBlock {
  @JvmField val f_54117_ = net.minecraft.world.level.block.state.properties.BlockStateProperties.f_61374_
}

enum class RenderShape { MODEL, INVISIBLE }

enum class Rotation {
  NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;
  fun m_55954_(facing: Direction) = Direction.m_122407_(facing.m_122416_() + ordinal)
}

class SoundType {
  companion object {
    @JvmField val f_56742_ = SoundType()
  }
}
