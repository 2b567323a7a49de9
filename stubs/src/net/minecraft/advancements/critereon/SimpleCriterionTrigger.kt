// Stand-in, not Minecraft.
package net.minecraft.advancements.critereon

import com.google.gson.*
import java.util.function.*
import net.minecraft.resources.*
import net.minecraft.server.level.*

class SerializationContext

class DeserializationContext

class EntityPredicate {
  class Composite {
    companion object {
      @JvmField val f_36667_ = Composite()
    }
  }
}

/**
 * The player predicate is dropped here and m_7683_ gives an empty object, while Minecraft keeps
 * the predicate and writes it under "player".
 */
abstract class AbstractCriterionTriggerInstance(private val criterion: ResourceLocation, player: EntityPredicate.Composite) {
  fun m_7294_() = criterion
  open fun m_7683_(context: SerializationContext) = JsonObject()
}

abstract class SimpleCriterionTrigger<T : AbstractCriterionTriggerInstance> {
  // The instance of each loaded advancement: every player listens to all of them.
  private val listeners = HashMap<ResourceLocation, T>()
  abstract fun m_7295_(): ResourceLocation
  protected abstract fun m_7214_(json: JsonObject, player: EntityPredicate.Composite, context: DeserializationContext): T
  /**
   * Each instance gets the same shared Composite whatever the conditions say, unlike Minecraft,
   * which reads the player predicate from the conditions.
   */
  fun listen(advancement: ResourceLocation, conditions: JsonObject) { listeners[advancement] = m_7214_(conditions, EntityPredicate.Composite.f_36667_, DeserializationContext()) }
  /**
   * Any matching instance adds its whole advancement id to whichever player is passed; Minecraft
   * tests only that player's listeners and grants one criterion.
   */
  protected fun m_66234_(player: ServerPlayer, test: Predicate<T>) = listeners.forEach { (advancement, instance) -> if (test.test(instance)) player.advancements.add(advancement) }
}
