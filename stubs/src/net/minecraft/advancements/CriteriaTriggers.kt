// Stand-in, not Minecraft.
package net.minecraft.advancements

object CriteriaTriggers {
  /**
   * Public here and filled by m_10595_, keyed by each trigger's own id; in Minecraft this map is
   * private to the class.
   */
  @JvmField val CRITERIA = HashMap<net.minecraft.resources.ResourceLocation, net.minecraft.advancements.critereon.SimpleCriterionTrigger<*>>()
  @JvmStatic fun <T : net.minecraft.advancements.critereon.SimpleCriterionTrigger<*>> m_10595_(trigger: T) = trigger.also {
    require(CRITERIA.putIfAbsent(it.m_7295_(), it) == null) { "Duplicate criterion id " + it.m_7295_() }
  }
}
