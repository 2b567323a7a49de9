// Stand-in, not Minecraft.
package net.minecraft.world.level.material

enum class PushReaction { NORMAL, DESTROY, BLOCK }

class FluidState(private val type: Fluids.Fluid) {
  fun m_76152_() = type
}

object Fluids {
  @JvmField val f_76191_ = Fluid()
  @JvmField val f_76193_ = Fluid()
  class Fluid {
    // Ignores falling, which Minecraft stores in the state.
    fun m_76068_(falling: Boolean) = FluidState(this)
  }
}
