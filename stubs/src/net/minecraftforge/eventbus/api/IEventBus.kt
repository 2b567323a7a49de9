// Stand-in, not Forge.
package net.minecraftforge.eventbus.api

import java.lang.reflect.*

annotation class SubscribeEvent

class IEventBus {
  private val listeners = ArrayList<Pair<Method, Any>>()
  fun register(target: Any) {
    for (method in (target as? Class<*> ?: target.javaClass).methods) {
      if (method.isAnnotationPresent(SubscribeEvent::class.java) && Modifier.isStatic(method.modifiers) == target is Class<*>) listeners.add(method to target)
    }
  }
  /**
   * No priorities or cancelling, unlike Forge's bus.
   */
  fun post(event: Any) = listeners.filter { it.first.parameterTypes[0].isInstance(event) }.forEach { it.first.invoke(it.second, event) }
}
