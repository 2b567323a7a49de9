// Stand-in, not Minecraft.
package net.minecraft.world.entity.player

import net.minecraft.core.*
import net.minecraft.network.chat.*
import net.minecraft.world.*
import net.minecraft.world.entity.*
import net.minecraft.world.item.*
import net.minecraft.world.level.*

open class Player(level: Level) : LivingEntity(EntityType.f_20532_, level) {
  private val inventory = Inventory(this)
  private val cooldowns = ItemCooldowns()
  @JvmField var foodLevel = 20
  @JvmField var message: Component? = null
  fun m_150109_() = inventory
  fun m_36335_() = cooldowns
  // The off hand is always empty here.
  override fun m_21120_(hand: InteractionHand) = if (hand == InteractionHand.MAIN_HAND) inventory.m_36056_() else ItemStack.f_41583_
  // Minecraft also lets invulnerable players always eat.
  fun m_36391_(ignoreHunger: Boolean) = ignoreHunger || foodLevel < 20
  override fun m_5584_(level: Level, stack: ItemStack): ItemStack {
    // Adds nutrition only, capped at 20, with no saturation; unlike Minecraft, a stack without
    // food properties throws.
    foodLevel = minOf(20, foodLevel + stack.getFoodProperties(this)!!.nutrition)
    return super.m_5584_(level, stack)
  }
  fun m_36246_(stat: Any) {}
  fun m_36399_(exhaustion: Float) {}
  fun m_5661_(message: Component, actionBar: Boolean) { this.message = message }
}

class Inventory(@JvmField val f_35978_: Player) {
  @JvmField val f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_)
  @JvmField var f_35977_ = 0
  fun m_36056_() = f_35974_[f_35977_]
  /**
   * Only fills an empty slot, taking up to 64 from the stack whatever its maximum stack size;
   * Minecraft also merges into a matching stack.
   */
  fun m_36040_(slot: Int, stack: ItemStack) = f_35974_[slot].m_41619_().also { if (it) f_35974_[slot] = stack.m_41620_(64) }
  /**
   * Stops at the first empty slot, so anything past 64 stays in the stack.
   */
  fun m_150079_(stack: ItemStack) = (0 until 36).any { m_36040_(it, stack) }
}
