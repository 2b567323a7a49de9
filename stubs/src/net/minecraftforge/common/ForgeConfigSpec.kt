// Stand-in, not Forge.
package net.minecraftforge.common

import java.util.function.*

// Each value holds its default until set: no file is read or written.
class ForgeConfigSpec {
  class Builder {
    fun define(path: String, defaultValue: Boolean) = ConfigValue(defaultValue)
    fun <V : Enum<V>> defineEnum(path: String, defaultValue: V) = ConfigValue(defaultValue)
    fun <T> defineList(path: String, defaultValue: List<T>, validator: Predicate<Any>) = ConfigValue<List<@JvmWildcard T>>(defaultValue)
    fun build() = ForgeConfigSpec()
  }
  class ConfigValue<T>(private var value: T) {
    fun get() = value
    fun set(value: T) { this.value = value }
  }
}
