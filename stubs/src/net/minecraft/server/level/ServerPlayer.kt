// Stand-in, not Minecraft.
package net.minecraft.server.level

open class ServerPlayer(level: net.minecraft.world.level.Level) : net.minecraft.world.entity.player.Player(level) {
  /**
   * Ids of awarded advancements; Minecraft tracks per-criterion progress through
   * PlayerAdvancements instead.
   */
  @JvmField val advancements = HashSet<net.minecraft.resources.ResourceLocation>()
}
