// Stand-in, not Minecraft.
package net.minecraft.world.phys.shapes

class VoxelShape(private val bounds: net.minecraft.world.phys.AABB) {
  /**
   * Never throws here, while Minecraft throws for an empty shape.
   */
  fun m_83215_() = bounds
}

interface CollisionContext
