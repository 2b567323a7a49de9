// Stand-in, not Forge.
package net.minecraftforge.common.extensions

interface IForgeMenuType {
  companion object {
    /**
     * Takes a plain factory here, while Forge's takes one that also reads a buffer.
     */
    @JvmStatic fun <T> create(factory: net.minecraft.world.inventory.MenuType.Factory<T>) = net.minecraft.world.inventory.MenuType(factory)
  }
}
