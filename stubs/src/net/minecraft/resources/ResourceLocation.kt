// Stand-in, not Minecraft.
package net.minecraft.resources

data class ResourceLocation(val namespace: String, val path: String) : Comparable<ResourceLocation> {
  constructor(id: String) : this(if (':' in id) id.substringBefore(':') else "minecraft", id.substringAfter(':'))
  fun m_135827_() = namespace
  fun m_135815_() = path
  /**
   * Orders by namespace first; Minecraft compares path first, so b:a sorts before a:z there but
   * after it here.
   */
  override fun compareTo(other: ResourceLocation) = toString().compareTo(other.toString())
  override fun toString() = "$namespace:$path"
}
