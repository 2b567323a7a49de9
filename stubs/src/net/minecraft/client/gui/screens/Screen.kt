// Stand-in, not Minecraft.
package net.minecraft.client.gui.screens

import com.mojang.blaze3d.vertex.*
import net.minecraft.network.chat.*

// Nothing is drawn here.
open class Screen(title: Component) {
  // Width and height stay 0 here until assigned; Minecraft sets them when a screen is initialized
  // and then calls m_7856_, which this stub never calls.
  @JvmField var f_96543_ = 0
  @JvmField var f_96544_ = 0
  protected open fun m_7856_() {}
  open fun m_7333_(poseStack: PoseStack) {}
  fun m_93228_(poseStack: PoseStack, x: Int, y: Int, u: Int, v: Int, width: Int, height: Int) {}
}

object MenuScreens {
  @JvmField val SCREENS = HashMap<net.minecraft.world.inventory.MenuType<*>, ScreenConstructor<*>>()
  /**
   * A repeat registration for the same type silently replaces the earlier one here; Minecraft
   * throws on a duplicate.
   */
  @JvmStatic fun <M> m_96206_(type: net.minecraft.world.inventory.MenuType<out M>, constructor: ScreenConstructor<M>) { SCREENS[type] = constructor }
  fun interface ScreenConstructor<M> {
    fun create(menu: M, inventory: net.minecraft.world.entity.player.Inventory, title: Component): Screen
  }
}
