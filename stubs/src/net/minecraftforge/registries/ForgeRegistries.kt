// Stand-in, not Forge.
package net.minecraftforge.registries

import java.util.function.*
import net.minecraft.resources.*
import net.minecraftforge.eventbus.api.*

class ForgeRegistry<V> {
  val entries = LinkedHashMap<ResourceLocation, V>()
  // A repeated key silently replaces the entry, where Forge rejects duplicates.
  fun register(key: ResourceLocation, value: V) { entries[key] = value }
  fun getKey(value: V) = entries.keys.find { entries[it] === value }
  fun getValue(key: ResourceLocation) = entries[key]
  fun getValues() = entries.values
}

object ForgeRegistries {
  @JvmField val BLOCKS = ForgeRegistry<net.minecraft.world.level.block.Block>()
  @JvmField val ITEMS = ForgeRegistry<net.minecraft.world.item.Item>()
  @JvmField val BLOCK_ENTITY_TYPES = ForgeRegistry<net.minecraft.world.level.block.entity.BlockEntityType<*>>()
  @JvmField val MENU_TYPES = ForgeRegistry<net.minecraft.world.inventory.MenuType<*>>()
  @JvmField val ENTITY_TYPES = ForgeRegistry<net.minecraft.world.entity.EntityType<*>>()
}

class RegistryObject<T>(private val id: ResourceLocation) : Supplier<T> {
  var value: T? = null
  fun getId() = id
  override fun get() = value ?: throw NullPointerException("$id")
}

class DeferredRegister<T> private constructor(private val registry: ForgeRegistry<T>, private val modid: String) {
  private val entries = LinkedHashMap<RegistryObject<T>, Supplier<out T>>()
  @Suppress("UNCHECKED_CAST")
  fun <I : T> register(name: String, supplier: Supplier<out I>) = RegistryObject<I>(ResourceLocation(modid, name)).also { entries[it as RegistryObject<T>] = supplier }
  fun register(bus: IEventBus) = bus.register(this)
  // The registry event: the launcher posts each registry in turn.
  @SubscribeEvent
  fun addEntries(event: ForgeRegistry<*>) {
    if (event === registry) entries.forEach { (entry, supplier) -> entry.value = supplier.get().also { registry.register(entry.getId(), it) } }
  }
  companion object {
    @JvmStatic fun <B> create(registry: ForgeRegistry<B>, modid: String) = DeferredRegister(registry, modid)
  }
}
