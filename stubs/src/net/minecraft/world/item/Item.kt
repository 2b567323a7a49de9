// Stand-in, not Minecraft.
package net.minecraft.world.item

import net.minecraft.nbt.*
import net.minecraft.network.chat.*
import net.minecraft.resources.*
import net.minecraft.tags.*
import net.minecraft.world.entity.*
import net.minecraft.world.food.*
import net.minecraft.world.level.*
import net.minecraft.world.level.block.*
import net.minecraftforge.registries.*

interface ItemLike {
  fun m_5456_(): Item
}

interface TooltipFlag

open class Item(@JvmField val properties: Properties) : ItemLike {
  override fun m_5456_() = this
  /**
   * Only the colon becomes a dot here; Minecraft also turns each slash in the path into a dot, so
   * an id a:b/c gives item.a.b/c here but item.a.b.c there.
   */
  fun m_5524_() = "item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.')
  fun getFoodProperties(stack: ItemStack, entity: LivingEntity?) = properties.food
  fun getCraftingRemainingItem(stack: ItemStack) = ItemStack(properties.remainder)

  class Properties {
    @JvmField var maxStackSize = 64
    @JvmField var food: FoodProperties? = null
    @JvmField var remainder: Item? = null
    fun m_41487_(maxStackSize: Int) = apply { this.maxStackSize = maxStackSize }
    fun m_41489_(food: FoodProperties) = apply { this.food = food }
    fun m_41495_(remainder: Item) = apply { this.remainder = remainder }
  }

  companion object {
    @JvmField val f_41373_ = HashMap<Block, Item>()
  }
}

/**
 * Eating gives back no bowl here because nothing is overridden; Minecraft's BowlFoodItem returns a
 * bowl unless the player is in creative mode.
 */
open class BowlFoodItem(properties: Properties) : Item(properties)

class SuspiciousStewItem(properties: Properties) : BowlFoodItem(properties)

object Items {
  @JvmField val f_41852_ = register("air", BlockItem(Blocks.f_50016_, Item.Properties()))
  @JvmField val f_42399_ = register("bowl", Item(Item.Properties()))
  @JvmField val f_42417_ = register("gold_ingot", Item(Item.Properties()))
  @JvmField val f_42406_ = register("bread", Item(food(5, false)))
  @JvmField val f_42410_ = register("apple", Item(food(4, false)))
  @JvmField val f_42400_ = register("mushroom_stew", BowlFoodItem(food(6, false).m_41487_(1)))
  @JvmField val f_42718_ = register("suspicious_stew", SuspiciousStewItem(food(6, true).m_41487_(1)))
  init {
    register("gold_block", BlockItem(Blocks.f_50074_, Item.Properties()))
    register("obsidian", BlockItem(Blocks.f_50080_, Item.Properties()))
  }
  private fun food(nutrition: Int, canAlwaysEat: Boolean) = Item.Properties().m_41489_(FoodProperties(nutrition, canAlwaysEat))
  private fun register(id: String, item: Item) = item.also { ForgeRegistries.ITEMS.register(ResourceLocation(id), it) }
}

class ItemStack @JvmOverloads constructor(item: ItemLike?, private var count: Int = 1) {
  private val item = item?.m_5456_()
  private var tag: CompoundTag? = null
  fun m_41619_() = item == null || item === Items.f_41852_ || count <= 0
  fun m_41720_() = if (m_41619_()) Items.f_41852_ else item!!
  fun m_41613_() = if (m_41619_()) 0 else count
  fun m_41774_(amount: Int) { count -= amount }
  fun m_41741_() = m_41720_().properties.maxStackSize
  /**
   * Copying an empty stack gives a new stack here; Minecraft returns its shared empty stack.
   */
  fun m_41777_() = ItemStack(item, count).also { it.tag = tag?.m_6426_() }
  fun m_41620_(amount: Int) = m_41777_().also { it.count = minOf(amount, count); count -= it.count }
  fun m_41783_() = tag
  fun m_41784_() = tag ?: CompoundTag().also { tag = it }
  fun m_41739_(out: CompoundTag) = out.apply {
    m_128359_("id", "${ForgeRegistries.ITEMS.getKey(m_41720_())}")
    m_128405_("Count", count)
    tag?.let { m_128365_("tag", it.m_6426_()) }
  }
  /**
   * Looks for Name at the top level of the tag here, and m_41714_ writes it there too; Minecraft
   * reads and writes the name inside a display compound, so a name set one way is not seen the
   * other way.
   */
  fun m_41788_() = tag?.m_128441_("Name") == true
  /**
   * Name JSON that cannot be parsed throws here; Minecraft drops the bad name and falls back to
   * the item's translated name.
   */
  fun m_41786_() = if (m_41788_()) Component.Serializer.m_130701_(tag!!.m_128461_("Name")) else Component.m_237115_(m_41720_().m_5524_())
  fun m_41714_(name: Component) = apply { m_41784_().m_128359_("Name", Component.Serializer.m_130703_(name)) }
  fun m_204117_(tagKey: TagKey<Item>) = tagKey.contains(ForgeRegistries.ITEMS.getKey(m_41720_()))
  fun m_41671_(level: Level, entity: LivingEntity) = if (m_41720_().properties.food != null) entity.m_5584_(level, this) else this
  fun getFoodProperties(entity: LivingEntity?) = m_41720_().getFoodProperties(this, entity)
  fun hasCraftingRemainingItem() = !getCraftingRemainingItem().m_41619_()
  fun getCraftingRemainingItem() = m_41720_().getCraftingRemainingItem(this)
  companion object {
    @JvmField val f_41583_ = ItemStack(null)
    // The stack shares the saved tag compound, so editing one changes the other; Minecraft copies
    // it.
    @JvmStatic fun m_41712_(tag: CompoundTag) = ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation(tag.m_128461_("id"))), tag.m_128451_("Count")).also { it.tag = tag["tag"] as CompoundTag? }
  }
}

open class BlockItem(private val block: Block, properties: Properties) : Item(properties) {
  init {
    f_41373_[block] = this
  }
  fun m_40614_() = block
  companion object {
    @JvmStatic fun m_186336_(stack: ItemStack) = stack.m_41783_()?.get("BlockEntityTag") as CompoundTag?
    @JvmStatic fun m_186338_(stack: ItemStack, type: Any?, tag: CompoundTag) = stack.m_41784_().m_128365_("BlockEntityTag", tag)
  }
}

/**
 * Cooldowns never run out here: an entry stays until it is removed, so an item put on cooldown,
 * even for 0 ticks, stays on it. Minecraft counts the ticks down and ends each cooldown on its
 * own.
 */
class ItemCooldowns : HashMap<Item, Int>() {
  fun m_41519_(item: Item) = containsKey(item)
  fun m_41524_(item: Item, ticks: Int) { put(item, ticks) }
}
