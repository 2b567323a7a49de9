// Stand-in, not Minecraft.
package net.minecraft.data.tags

import com.google.gson.*
import net.minecraft.data.*
import net.minecraft.tags.*
import net.minecraft.world.entity.*
import net.minecraft.world.item.*
import net.minecraft.world.level.block.*
import net.minecraftforge.common.data.*
import net.minecraftforge.registries.*

abstract class TagsProvider<T>(private val generator: DataGenerator, private val registry: ForgeRegistry<T>) : DataProvider {
  private val tags = HashMap<TagKey<T>, TagAppender<T>>()
  protected abstract fun m_6577_()
  protected fun m_206424_(tag: TagKey<T>) = tags.getOrPut(tag) { TagAppender(registry) }
  // Tags are not cleared first, so a second run appends every value again; Minecraft clears its
  // builders before collecting tags and throws on references it cannot resolve.
  override fun m_213708_(output: CachedOutput) {
    m_6577_()
    tags.forEach { (tag, appender) -> DataProvider.m_236072_(output, appender.json, generator.m_123916_().resolve(tag.file)) }
  }

  class TagAppender<T>(private val registry: ForgeRegistry<T>) {
    val json = JsonParser.parseString("{replace: false, values: []}").asJsonObject
    fun m_126582_(value: T) = apply { json["values"].asJsonArray.add("${registry.getKey(value)}") }
    fun m_126584_(vararg values: T) = apply { values.forEach { m_126582_(it) } }
    fun replace(replace: Boolean) = apply { json.addProperty("replace", replace) }
  }
}

/**
 * modId and existingFileHelper are ignored here; Forge uses the helper to check that referenced
 * tags exist.
 */
abstract class BlockTagsProvider(generator: DataGenerator, modId: String, existingFileHelper: ExistingFileHelper?) : TagsProvider<Block>(generator, ForgeRegistries.BLOCKS)

/**
 * blockTags is not kept here, and modId and existingFileHelper are ignored.
 */
abstract class ItemTagsProvider(generator: DataGenerator, blockTags: BlockTagsProvider, modId: String, existingFileHelper: ExistingFileHelper?) : TagsProvider<Item>(generator, ForgeRegistries.ITEMS)

abstract class EntityTypeTagsProvider(generator: DataGenerator, modId: String, existingFileHelper: ExistingFileHelper?) : TagsProvider<EntityType<*>>(generator, ForgeRegistries.ENTITY_TYPES)
