// Stand-in, not Forge.
package net.minecraftforge.fml.event.lifecycle

class FMLClientSetupEvent {
  fun enqueueWork(work: Runnable) = work.run()
}
