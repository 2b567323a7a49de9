// Stand-in, not Forge.
package net.minecraftforge.fml.common

annotation class Mod(val value: String) {
  annotation class EventBusSubscriber(val modid: String, val bus: Bus) {
    /**
     * Only MOD here, while Forge also has FORGE, its default.
     */
    enum class Bus { MOD }
  }
}
