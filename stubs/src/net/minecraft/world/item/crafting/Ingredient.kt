// Stand-in, not Minecraft.
package net.minecraft.world.item.crafting

class Ingredient(private val item: net.minecraft.world.item.ItemLike) {
  fun m_43942_() = com.google.gson.JsonObject().apply { addProperty("item", "${net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(item.m_5456_())}") }
  companion object {
    /**
     * Keeps only the first item, unlike Minecraft, which keeps every item given; an empty call
     * throws here.
     */
    @JvmStatic fun m_43929_(vararg items: net.minecraft.world.item.ItemLike) = Ingredient(items[0])
  }
}
