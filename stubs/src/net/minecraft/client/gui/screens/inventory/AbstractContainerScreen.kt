// Stand-in, not Minecraft.
package net.minecraft.client.gui.screens.inventory

import com.mojang.blaze3d.vertex.*

abstract class AbstractContainerScreen<T>(@JvmField val f_97732_: T, inventory: net.minecraft.world.entity.player.Inventory, title: net.minecraft.network.chat.Component) : net.minecraft.client.gui.screens.Screen(title) {
  @JvmField protected var f_97726_ = 176
  @JvmField protected var f_97727_ = 166
  @JvmField protected var f_97729_ = 6
  // Only the background method is called here; Minecraft's render also draws the slots and
  // tooltips and calls m_7025_, which nothing in this stub calls.
  open fun m_6305_(poseStack: PoseStack, mouseX: Int, mouseY: Int, partialTick: Float) = m_7286_(poseStack, partialTick, mouseX, mouseY)
  protected abstract fun m_7286_(poseStack: PoseStack, partialTick: Float, mouseX: Int, mouseY: Int)
  protected open fun m_7025_(poseStack: PoseStack, mouseX: Int, mouseY: Int) {}
}
