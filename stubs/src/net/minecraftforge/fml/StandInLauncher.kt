// Stand-in, not Forge.
package net.minecraftforge.fml

import com.google.gson.*
import java.io.*
import java.nio.file.*
import net.minecraft.advancements.*
import net.minecraft.data.*
import net.minecraft.resources.*
import net.minecraftforge.common.*
import net.minecraftforge.data.event.*
import net.minecraftforge.fml.common.*
import net.minecraftforge.fml.event.lifecycle.*
import net.minecraftforge.fml.javafmlmod.*
import net.minecraftforge.registries.*

class ModLoadingContext {
  @JvmField val configs = HashMap<Any, ForgeConfigSpec>()
  fun registerConfig(type: net.minecraftforge.fml.config.ModConfig.Type, spec: ForgeConfigSpec) { configs[type] = spec }
  companion object {
    private val INSTANCE = ModLoadingContext()
    @JvmStatic fun get() = INSTANCE
  }
}

// Plays Forge's part for one mod in a single-player game: the server and its client in one process.
object StandInLauncher {
  private val BUS = FMLJavaModLoadingContext.get().getModEventBus()
  private val REGISTRIES = listOf(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES)
  private var modId: String? = null

  @JvmStatic fun main(args: Array<String>) {
    load()
    if (args.size > 1) {
      val generator = DataGenerator(Path.of(args[1]), listOf(), null, true)
      BUS.post(GatherDataEvent(generator))
      generator.m_123917_()
    } else REGISTRIES.forEach { registry -> registry.entries.filterKeys { it.namespace == modId }.forEach { (id, value) -> println("${value!!.javaClass.simpleName} $id") } }
  }

  @JvmStatic @Synchronized fun load() {
    if (modId != null) return
    Class.forName("net.minecraft.world.item.Items")
    Class.forName("net.minecraft.world.entity.EntityType")
    val root = Path.of(javaClass.getResource("/META-INF/mods.toml")!!.toURI()).resolve("../..").normalize()
    for (file in Files.walk(root).filter { "$it".endsWith(".class") }.toList()) {
      val type = Class.forName("${root.relativize(file)}".removeSuffix(".class").replace(File.separatorChar, '.'))
      type.getAnnotation(Mod::class.java)?.let { modId = it.value; type.getConstructor().newInstance() }
      // Every class with this annotation goes on the mod bus, whereas Forge also checks its mod id
      // and side.
      if (type.isAnnotationPresent(Mod.EventBusSubscriber::class.java)) BUS.register(type)
    }
    REGISTRIES.forEach { BUS.post(it) }
    BUS.post(FMLClientSetupEvent())
    val data = root.resolve("data")
    if (Files.exists(data)) for (file in Files.walk(data).map { data.relativize(it) }.filter { it.nameCount > 2 && "${it.getName(1)}" == "advancements" }.toList()) {
      val id = ResourceLocation("${file.getName(0)}", "${file.subpath(2, file.nameCount)}".removeSuffix(".json").replace(File.separatorChar, '/'))
      JsonParser.parseString(Files.readString(data.resolve(file))).asJsonObject["criteria"].asJsonObject.entrySet().forEach { (_, criterion) ->
        CriteriaTriggers.CRITERIA[ResourceLocation(criterion.asJsonObject["trigger"].asString)]!!.listen(id, criterion.asJsonObject["conditions"].asJsonObject)
      }
    }
  }
}
