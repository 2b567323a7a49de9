// Stand-in, not Minecraft.
package net.minecraft.client.renderer

object GameRenderer {
  @JvmStatic fun m_172817_(): Any? = null
}
