// Stand-in, not Minecraft.
package net.minecraft.world.phys

import net.minecraft.core.*

class Vec3(@JvmField val f_82479_: Double, @JvmField val f_82480_: Double, @JvmField val f_82481_: Double)

data class AABB(val minX: Double, val minY: Double, val minZ: Double, val maxX: Double, val maxY: Double, val maxZ: Double) {
  fun m_82338_(pos: BlockPos) = AABB(minX + pos.x, minY + pos.y, minZ + pos.z, maxX + pos.x, maxY + pos.y, maxZ + pos.z)
  fun m_82377_(x: Double, y: Double, z: Double) = AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z)
  fun m_82381_(o: AABB) = minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ
}

/**
 * Drops the inside flag, which Minecraft keeps.
 */
class BlockHitResult(private val location: Vec3, private val direction: Direction, private val pos: BlockPos, inside: Boolean) {
  fun m_82450_() = location
  fun m_82434_() = direction
  fun m_82425_() = pos
}
