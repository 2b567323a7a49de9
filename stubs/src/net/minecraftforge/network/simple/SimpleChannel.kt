// Stand-in, not Forge.
package net.minecraftforge.network.simple

import java.util.function.*
import net.minecraft.network.*
import net.minecraftforge.network.*

// Sending encodes the message, decodes it and hands it to its handler at once, on the client side.
class SimpleChannel {
  private val senders = HashMap<Class<*>, Consumer<Any>>()
  fun <M> registerMessage(index: Int, type: Class<M>, encoder: BiConsumer<M, FriendlyByteBuf>, decoder: java.util.function.Function<FriendlyByteBuf, M>, handler: BiConsumer<M, Supplier<NetworkEvent.Context>>) {
    senders[type] = Consumer { message -> handler.accept(decoder.apply(FriendlyByteBuf().apply { encoder.accept(type.cast(message), this) }), Supplier { NetworkEvent.Context() }) }
  }
  fun send(target: Any?, message: Any) = senders[message.javaClass]!!.accept(message)
}
