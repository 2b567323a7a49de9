// Stand-in, not Minecraft.
package com.mojang.blaze3d.systems

// Nothing is drawn here.
object RenderSystem {
  @JvmStatic fun m_157427_(shader: java.util.function.Supplier<*>) {}
  @JvmStatic fun m_157429_(red: Float, green: Float, blue: Float, alpha: Float) {}
  @JvmStatic fun m_157456_(slot: Int, texture: net.minecraft.resources.ResourceLocation) {}
}
