// Stand-in, not Minecraft.
package net.minecraft.world.level.block.state.properties

import net.minecraft.core.*

open class Property<T : Comparable<T>>(val name: String, val values: List<T>)

class BooleanProperty(name: String) : Property<Boolean>(name, listOf(true, false))

/**
 * The values here are always the four horizontal sides, whatever the name, while Minecraft's can
 * hold any chosen directions.
 */
class DirectionProperty(name: String) : Property<Direction>(name, listOf(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST))

object BlockStateProperties {
  @JvmField val f_61362_ = BooleanProperty("waterlogged")
  @JvmField val f_61374_ = DirectionProperty("facing")
}
