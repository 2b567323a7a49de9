// Stand-in, not Minecraft.
package net.minecraft.world.inventory

import net.minecraft.core.*
import net.minecraft.network.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.item.*

interface ContainerData {
  fun m_6413_(index: Int): Int
  fun m_8050_(index: Int, value: Int)
  fun m_6499_(): Int
}

class MenuType<T>(@JvmField val factory: Factory<T>) {
  fun interface Factory<T> {
    fun create(containerId: Int, inventory: Inventory, data: FriendlyByteBuf): T
  }
}

/**
 * x and y are not kept here, and only an Inventory can back a slot.
 */
open class Slot(private val container: Inventory?, private val slot: Int, x: Int, y: Int) {
  open fun m_7993_() = container!!.f_35974_[slot]
  /**
   * Sets the item without marking the container changed; Minecraft's set also marks it changed.
   */
  open fun m_5852_(stack: ItemStack) { container!!.f_35974_[slot] = stack }
}

/**
 * containerId is dropped here; Minecraft keeps it as the menu's id.
 */
abstract class AbstractContainerMenu protected constructor(@JvmField val type: MenuType<*>, containerId: Int) {
  @JvmField val f_38839_ = NonNullList<Slot>()
  /**
   * Adds the slot without giving it an index; Minecraft sets that index to the slot's position in
   * the list.
   */
  protected fun m_38897_(slot: Slot) = slot.also { f_38839_.add(it) }
  // Both sides' menus read the same block entity here: nothing is sent.
  protected fun m_38884_(data: ContainerData) {}
  abstract fun m_6875_(player: Player): Boolean
  abstract fun m_7648_(player: Player, index: Int): ItemStack
  // Shift-clicks move nothing here.
  protected fun m_38903_(stack: ItemStack, start: Int, end: Int, reverse: Boolean) = false
}
