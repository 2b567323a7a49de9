// Stand-in, not Minecraft.
package net.minecraft.sounds

/**
 * Sound ids as strings; Minecraft's fields hold SoundEvent objects.
 */
object SoundEvents {
  @JvmField val f_12019_ = "entity.item.pickup"
  @JvmField val f_184215_ = "item.bundle.insert"
  @JvmField val f_184216_ = "item.bundle.remove_one"
}
