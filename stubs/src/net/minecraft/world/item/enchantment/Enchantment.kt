// Stand-in, not Minecraft.
package net.minecraft.world.item.enchantment

class Enchantment(val id: String)

object Enchantments {
  @JvmField val f_44985_ = Enchantment("minecraft:silk_touch")
}

object EnchantmentHelper {
  /**
   * The level is not clamped to 0 to 255 here, unlike Minecraft.
   */
  @JvmStatic fun m_44843_(enchantment: Enchantment, stack: net.minecraft.world.item.ItemStack) =
    stack.m_41783_()?.m_128437_("Enchantments", 10)?.map { it as Map<*, *> }?.find { it["id"] == enchantment.id }?.get("lvl") as Int? ?: 0
}
