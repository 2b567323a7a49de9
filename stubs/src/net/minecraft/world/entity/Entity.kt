// Stand-in, not Minecraft.
package net.minecraft.world.entity

import net.minecraft.core.*
import net.minecraft.resources.*
import net.minecraft.tags.*
import net.minecraft.world.*
import net.minecraft.world.item.*
import net.minecraft.world.level.*
import net.minecraft.world.phys.*
import net.minecraftforge.registries.*

enum class HumanoidArm { LEFT, RIGHT }

class EntityType<T> {
  fun m_204039_(tag: TagKey<EntityType<*>>) = tag.contains(ForgeRegistries.ENTITY_TYPES.getKey(this))
  companion object {
    @JvmField val f_20461_ = register("item")
    @JvmField val f_20533_ = register("fishing_bobber")
    @JvmField val f_20553_ = register("cat")
    @JvmField val f_20532_ = register("player")
    private fun register(id: String) = EntityType<Entity>().also { ForgeRegistries.ENTITY_TYPES.register(ResourceLocation(id), it) }
  }
}

open class Entity(private val type: EntityType<*>, @JvmField var f_19853_: Level) {
  @JvmField var f_19797_ = 0
  @JvmField var crouching = false
  /**
   * Uses the hash code, so ids may repeat; Minecraft hands out ids from a shared counter.
   */
  fun m_19879_() = hashCode()
  fun m_6095_() = type
  // Standing still at the origin, facing south: nothing moves here.
  fun m_20186_() = 0.0
  fun m_20275_(x: Double, y: Double, z: Double) = x * x + y * y + z * z
  fun m_20184_() = Vec3(0.0, 0.0, 0.0)
  fun m_20191_() = AABB(-0.3, 0.0, -0.3, 0.3, 1.8, 0.3)
  fun m_6350_() = Direction.SOUTH
  fun m_6144_() = crouching
  fun m_6047_() = crouching
  /**
   * Plays no sound and ignores all of its arguments here.
   */
  fun m_5496_(sound: String, volume: Float, pitch: Float) {}
}

open class LivingEntity(type: EntityType<*>, level: Level) : Entity(type, level) {
  /**
   * Always the empty stack for a plain LivingEntity here; Minecraft returns the stack held in that
   * hand.
   */
  open fun m_21120_(hand: InteractionHand) = ItemStack.f_41583_
  fun m_21205_() = m_21120_(InteractionHand.MAIN_HAND)
  /**
   * Always shrinks the stack by one and does nothing else; Minecraft also plays eating sounds,
   * applies the food's effects and leaves creative players' stacks whole.
   */
  open fun m_5584_(level: Level, stack: ItemStack) = stack.apply { m_41774_(1) }
}
