// Stand-in, not Forge.
package net.minecraftforge.fml.javafmlmod

class FMLJavaModLoadingContext {
  private val modEventBus = net.minecraftforge.eventbus.api.IEventBus()
  fun getModEventBus() = modEventBus
  companion object {
    private val INSTANCE = FMLJavaModLoadingContext()
    /**
     * One context is shared here, while Forge returns the loading mod's own.
     */
    @JvmStatic fun get() = INSTANCE
  }
}
