// Stand-in, not Minecraft.
package net.minecraft.world.item.context

import net.minecraft.core.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.level.*

class BlockPlaceContext(private val level: Level, private val player: Player, private val pos: BlockPos) {
  // Returns the given position as-is, whereas Minecraft moves it to the neighbour of the clicked
  // face unless the block there is being replaced.
  fun m_43725_() = level
  fun m_8083_() = pos
  fun m_8125_() = player.m_6350_()
}
