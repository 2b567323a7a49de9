// Stand-in, not Minecraft.
package net.minecraft.world.level.gameevent

/**
 * Carries no name or notification radius, unlike Minecraft's.
 */
class GameEvent {
  companion object {
    @JvmField val f_157794_ = GameEvent()
    @JvmField val f_157806_ = GameEvent()
  }
}
