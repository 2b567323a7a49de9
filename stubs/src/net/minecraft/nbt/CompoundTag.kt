// Stand-in, not Minecraft.
package net.minecraft.nbt

interface Tag {
  fun m_6426_(): Tag
}

class ListTag : ArrayList<Tag>(), Tag {
  override fun m_6426_() = ListTag().also { copy -> forEach { copy.add(it.m_6426_()) } }
}

class CompoundTag : HashMap<String, Any>(), Tag {
  fun m_128365_(key: String, value: Tag) { put(key, value) }
  fun m_128405_(key: String, value: Int) { put(key, value) }
  fun m_128359_(key: String, value: String) { put(key, value) }
  /**
   * A value of another type throws ClassCastException here; Minecraft returns 0.
   */
  fun m_128451_(key: String) = getOrDefault(key, 0) as Int
  fun m_128461_(key: String) = getOrDefault(key, "") as String
  fun m_128469_(key: String) = getOrDefault(key, CompoundTag()) as CompoundTag
  /**
   * type is ignored, so a list is returned whatever its element type; Minecraft gives an empty
   * list on a mismatch.
   */
  fun m_128437_(key: String, type: Int) = getOrDefault(key, ListTag()) as ListTag
  fun m_128441_(key: String) = containsKey(key)
  // Type 8 is a string, 9 a list, 10 a compound.
  fun m_128425_(key: String, type: Int) = listOf(String::class, ListTag::class, CompoundTag::class)[type - 8].isInstance(get(key))
  override fun m_6426_() = CompoundTag().also { copy -> forEach { (key, value) -> copy[key] = if (value is Tag) value.m_6426_() else value } }
}
