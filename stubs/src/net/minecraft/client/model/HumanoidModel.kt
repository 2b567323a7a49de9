// Stand-in, not Minecraft.
package net.minecraft.client.model

import net.minecraft.client.model.geom.*

class HumanoidModel<T> {
  @JvmField val f_102811_ = ModelPart()
  @JvmField val f_102812_ = ModelPart()
}

// Models are not posed here.
object AnimationUtils {
  @JvmStatic fun m_170341_(part: ModelPart, ageInTicks: Float, scale: Float) {}
}
