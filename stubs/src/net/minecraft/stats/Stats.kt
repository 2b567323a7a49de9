// Stand-in, not Minecraft.
package net.minecraft.stats

class StatType<T> {
  /**
   * Gives a two-element list here, where Minecraft returns a Stat.
   */
  fun m_12902_(value: T) = listOf(this, value)
}

object Stats {
  @JvmField val f_12949_ = StatType<net.minecraft.world.level.block.Block>()
}
