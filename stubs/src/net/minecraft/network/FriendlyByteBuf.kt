// Stand-in, not Minecraft.
package net.minecraft.network

import net.minecraft.core.*
import net.minecraft.world.item.*

class FriendlyByteBuf : java.util.ArrayDeque<Any>() {
  fun writeInt(value: Int) { add(value) }
  fun readInt() = remove() as Int
  // Stacks are queued as copies, not bytes; each read must match the next queued value's type or
  // it throws ClassCastException.
  fun m_130055_(stack: ItemStack) { add(stack.m_41777_()) }
  fun m_130267_() = remove() as ItemStack
  fun m_130135_() = remove() as BlockPos
}
