// Stand-in, not Minecraft.
package net.minecraft.tags

import com.google.gson.*
import net.minecraft.core.*
import net.minecraft.resources.*
import net.minecraft.world.item.*
import net.minecraft.world.level.block.*

data class TagKey<T>(val folder: String, val location: ResourceLocation) {
  val file get() = "data/${location.namespace}/tags/$folder/${location.path}.json"
  // Membership is read only from the first matching tag file on the classpath and matches only
  // literal ids: "replace", other files of the same name and entries that name other tags with #
  // are ignored, and a missing file gives false. Minecraft instead uses the tags bound to the
  // registry when data loads.
  fun contains(id: ResourceLocation?) = TagKey::class.java.getResource("/$file")?.readText()?.let { JsonParser.parseString(it).asJsonObject["values"].asJsonArray.contains(JsonPrimitive("$id")) } ?: false
  companion object {
    @JvmStatic fun <T> m_203882_(folder: String, location: ResourceLocation) = TagKey<T>(folder, location)
  }
}

object BlockTags {
  @JvmField val f_13088_ = create(ResourceLocation("guarded_by_piglins"))
  @JvmStatic fun create(id: ResourceLocation) = TagKey<Block>(Registry.f_122901_, id)
}

object ItemTags {
  @JvmField val f_13151_ = create(ResourceLocation("piglin_loved"))
  @JvmStatic fun create(id: ResourceLocation) = TagKey<Item>(Registry.f_122904_, id)
}
