// Stand-in, not Minecraft.
package net.minecraft

enum class ChatFormatting { RED }

object SharedConstants {
  @JvmStatic fun m_183709_() = "1.19.2"
}
