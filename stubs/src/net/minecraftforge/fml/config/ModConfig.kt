// Stand-in, not Forge.
package net.minecraftforge.fml.config

class ModConfig {
  enum class Type { COMMON }
}
