// Stand-in, not Minecraft.
package net.minecraft.world.item.enchantment

class Enchantment

object Enchantments {
  @JvmField val f_44985_ = Enchantment()
}

// Nothing is enchanted here.
object EnchantmentHelper {
  @JvmStatic fun m_44843_(enchantment: Enchantment, stack: net.minecraft.world.item.ItemStack) = 0
}
