// Stand-in, not Minecraft.
package net.minecraft.core

/**
 * Plain folder strings here; Minecraft's fields hold registry keys.
 */
object Registry {
  @JvmField val f_122901_ = "blocks"
  @JvmField val f_122904_ = "items"
  @JvmField val f_122903_ = "entity_types"
}

data class BlockPos(val x: Int, val y: Int, val z: Int) {
  fun m_123341_() = x
  fun m_123342_() = y
  fun m_123343_() = z
  fun m_7495_() = m_121945_(Direction.DOWN)
  fun m_121945_(side: Direction) = BlockPos(x + side.x, y + side.y, z + side.z)
}

enum class Direction(val x: Int, val y: Int, val z: Int) {
  DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
  fun m_122424_() = values()[ordinal xor 1]
  // Horizontal, from south clockwise seen from above; -1 up and down.
  fun m_122416_() = HORIZONTAL.indexOf(this)
  /**
   * Gives -90 for UP and DOWN, while Minecraft masks the -1 index with 3 and gives 270.
   */
  fun m_122435_() = m_122416_() * 90f
  override fun toString() = name.lowercase()
  companion object {
    private val HORIZONTAL = listOf(SOUTH, WEST, NORTH, EAST)
    // -1 masks to 3 and gives EAST; Minecraft takes the absolute remainder and gives WEST.
    @JvmStatic fun m_122407_(value: Int) = HORIZONTAL[value and 3]
  }
}

class NonNullList<E> : ArrayList<E>() {
  companion object {
    /**
     * Returns a growable list here; Minecraft's fixed-size list rejects adds and null entries.
     */
    @JvmStatic fun <E> m_122780_(size: Int, fill: E) = NonNullList<E>().apply { repeat(size) { add(fill) } }
  }
}
