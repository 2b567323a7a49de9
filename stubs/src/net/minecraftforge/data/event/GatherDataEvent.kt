// Stand-in, not Forge.
package net.minecraftforge.data.event

class GatherDataEvent(private val generator: net.minecraft.data.DataGenerator) {
  fun getGenerator() = generator
  fun getExistingFileHelper() = net.minecraftforge.common.data.ExistingFileHelper()
  /**
   * Always true here, where Forge takes it from the launch arguments.
   */
  fun includeServer() = true
  fun includeClient() = true
}
