// Stand-in, not Minecraft.
package net.minecraft.client.model.geom

class ModelPart {
  @JvmField var f_104203_ = 0f
}
