// Stand-in, not Forge.
package net.minecraftforge.client.model.generators

import com.google.gson.*
import java.util.function.Function
import net.minecraft.data.*
import net.minecraft.resources.*
import net.minecraft.world.item.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.state.*
import net.minecraft.world.level.block.state.properties.*
import net.minecraftforge.common.data.*
import net.minecraftforge.registries.*

class ModelFile(val location: ResourceLocation, parent: ResourceLocation) {
  val json = JsonObject().apply { addProperty("parent", "$parent") }
  fun texture(key: String, texture: ResourceLocation) = apply { json.add("textures", (json["textures"] ?: JsonObject()).apply { asJsonObject.addProperty(key, "$texture") }) }
}

abstract class ModelProvider(private val generator: DataGenerator, private val modid: String, private val folder: String) : DataProvider {
  private val models = ArrayList<ModelFile>()
  protected abstract fun registerModels()
  /**
   * No check that the parent model exists, as Forge makes through its existing-file helper.
   */
  fun withExistingParent(name: String, parent: ResourceLocation) = (if (':' in name) ResourceLocation(name) else modLoc(name)).let {
    ModelFile(if ('/' in it.path) it else ResourceLocation(it.namespace, "$folder/${it.path}"), parent).also { model -> models.add(model) }
  }
  fun modLoc(name: String) = ResourceLocation(modid, name)
  override fun m_213708_(output: CachedOutput) {
    registerModels()
    models.forEach { DataProvider.m_236072_(output, it.json, generator.m_123916_().resolve("assets/${it.location.namespace}/models/${it.location.path}.json")) }
  }
  override fun m_6055_() = "Models"
}

abstract class BlockModelProvider(generator: DataGenerator, modid: String) : ModelProvider(generator, modid, "block")

abstract class ItemModelProvider(generator: DataGenerator, modid: String, existingFileHelper: ExistingFileHelper?) : ModelProvider(generator, modid, "item") {
  fun basicItem(item: Item) = ForgeRegistries.ITEMS.getKey(item)!!.let { withExistingParent("$it", ResourceLocation("item/generated")).texture("layer0", ResourceLocation(it.namespace, "item/" + it.path)) }
}

class ConfiguredModel {
  val json = JsonObject()
  class Builder {
    private val model = ConfiguredModel()
    fun modelFile(file: ModelFile) = apply { model.json.addProperty("model", "${file.location}") }
    // Writes y even when it is 0, which Forge leaves out.
    fun rotationY(rotationY: Int) = apply { model.json.addProperty("y", rotationY) }
    fun build() = arrayOf(model)
  }
  companion object {
    @JvmStatic fun builder() = Builder()
  }
}

abstract class BlockStateProvider(private val generator: DataGenerator, modid: String, existingFileHelper: ExistingFileHelper?) : DataProvider {
  private val models = object : BlockModelProvider(generator, modid) {
    override fun registerModels() {}
  }
  private val states = HashMap<Block, VariantBlockStateBuilder>()
  protected abstract fun registerStatesAndModels()
  fun models(): BlockModelProvider = models
  fun getVariantBuilder(block: Block) = states.getOrPut(block) { VariantBlockStateBuilder(block) }
  override fun m_213708_(output: CachedOutput) {
    registerStatesAndModels()
    models.m_213708_(output)
    states.forEach { (block, builder) ->
      val id = ForgeRegistries.BLOCKS.getKey(block)!!
      DataProvider.m_236072_(output, JsonObject().apply { add("variants", builder.variants) }, generator.m_123916_().resolve("assets/${id.namespace}/blockstates/${id.path}.json"))
    }
  }
  override fun m_6055_() = "Block States"

  class VariantBlockStateBuilder(private val owner: Block) {
    val variants = JsonObject()
    fun forAllStatesExcept(mapper: Function<BlockState, Array<ConfiguredModel>>, vararg ignored: Property<*>) = apply {
      for (state in owner.m_49965_().m_61056_()) {
        // Writes only the first model the mapper returns, where Forge writes all of them as a list
        // of weighted models.
        variants.add(owner.m_49965_().m_61092_().filter { it !in ignored }.joinToString(",") { "${it.name}=${state.values[it]}" }, mapper.apply(state)[0].json)
      }
    }
  }
}
