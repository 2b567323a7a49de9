// Stand-in, not Minecraft.
package net.minecraft.world

import net.minecraft.core.*
import net.minecraft.nbt.*
import net.minecraft.network.chat.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.inventory.*
import net.minecraft.world.item.*
import net.minecraft.world.level.*

enum class InteractionHand { MAIN_HAND, OFF_HAND }

enum class InteractionResult {
  SUCCESS, CONSUME, PASS, FAIL;
  companion object {
    @JvmStatic fun m_19078_(clientSide: Boolean) = if (clientSide) SUCCESS else CONSUME
  }
}

interface MenuProvider {
  fun m_5446_(): Component
  fun m_7208_(containerId: Int, inventory: Inventory, player: Player): AbstractContainerMenu
}

object Containers {
  /**
   * A single drop of at most 64 is taken, leaving any excess in the stack; Minecraft spawns pieces
   * of 10 to 30 until the stack is empty.
   */
  @JvmStatic fun m_18992_(level: Level, x: Double, y: Double, z: Double, stack: ItemStack) {
    if (!stack.m_41619_()) level.drops.add(stack.m_41620_(64))
  }
}

object ContainerHelper {
  @JvmStatic fun m_18973_(tag: CompoundTag, items: NonNullList<ItemStack>) = tag.apply {
    // Slot is saved as an int here, where Minecraft saves a byte.
    m_128365_("Items", ListTag().apply { items.forEachIndexed { slot, item -> if (!item.m_41619_()) add(item.m_41739_(CompoundTag()).apply { m_128405_("Slot", slot) }) } })
  }
  /**
   * A slot outside the list throws here; Minecraft reads the slot as an unsigned byte and skips
   * entries out of range.
   */
  @JvmStatic fun m_18980_(tag: CompoundTag, items: NonNullList<ItemStack>) = tag.m_128437_("Items", 10).forEach { items[(it as CompoundTag).m_128451_("Slot")] = ItemStack.m_41712_(it) }
}
