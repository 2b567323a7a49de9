// Stand-in, not Minecraft.
package net.minecraft.client

open class Minecraft {
  @JvmField var f_91073_: net.minecraft.client.multiplayer.ClientLevel? = null
  // Never paused; no frame is drawn between ticks.
  fun m_91104_() = false
  fun m_91296_() = 0f
  companion object {
    private val INSTANCE = Minecraft()
    @JvmStatic fun m_91087_() = INSTANCE
  }
}
