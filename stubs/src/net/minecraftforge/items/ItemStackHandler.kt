// Stand-in, not Forge.
package net.minecraftforge.items

import net.minecraft.core.*
import net.minecraft.nbt.*
import net.minecraft.world.*
import net.minecraft.world.item.*

open class ItemStackHandler(size: Int) {
  private var stacks = NonNullList.m_122780_(size, ItemStack.f_41583_)
  fun getStackInSlot(slot: Int) = stacks[slot]
  fun setStackInSlot(slot: Int, stack: ItemStack) {
    stacks[slot] = stack
    onContentsChanged(slot)
  }
  protected open fun onContentsChanged(slot: Int) {}
  fun serializeNBT() = ContainerHelper.m_18973_(CompoundTag(), stacks)
  // Keeps the current slot count, where Forge resizes to the tag's Size entry.
  fun deserializeNBT(tag: CompoundTag) {
    stacks = NonNullList.m_122780_(stacks.size, ItemStack.f_41583_)
    ContainerHelper.m_18980_(tag, stacks)
  }
}

class SlotItemHandler(private val handler: ItemStackHandler, private val index: Int, x: Int, y: Int) : net.minecraft.world.inventory.Slot(null, index, x, y) {
  override fun m_7993_() = handler.getStackInSlot(index)
  override fun m_5852_(stack: ItemStack) = handler.setStackInSlot(index, stack)
}
