// Stand-in, not Minecraft.
package net.minecraft.world.food

/**
 * Keeps no saturation value, unlike Minecraft's FoodProperties.
 */
class FoodProperties(val nutrition: Int, private val canAlwaysEat: Boolean) {
  fun m_38747_() = canAlwaysEat
}
