// Stand-in, not Forge.
package net.minecraftforge.network

import java.util.function.*
import net.minecraft.core.*
import net.minecraft.resources.*
import net.minecraft.server.level.*
import net.minecraft.world.*

class NetworkEvent {
  class Context {
    /**
     * Runs at once, where Forge queues the work for the main thread.
     */
    fun enqueueWork(work: Runnable) = work.run()
    fun setPacketHandled(handled: Boolean) {}
  }
}

class PacketDistributor<T> {
  fun with(target: Supplier<T>) = target.get()
  companion object {
    @JvmField val TRACKING_ENTITY_AND_SELF = PacketDistributor<net.minecraft.world.entity.Entity>()
  }
}

object NetworkRegistry {
  @JvmStatic fun newSimpleChannel(name: ResourceLocation, version: Supplier<String>, clientAccepts: Predicate<String>, serverAccepts: Predicate<String>) = net.minecraftforge.network.simple.SimpleChannel()
}

object NetworkHooks {
  // The server's menu only: no client screen is played here.
  @JvmStatic fun openScreen(player: ServerPlayer, provider: MenuProvider, pos: BlockPos) { provider.m_7208_(1, player.m_150109_(), player) }
}
