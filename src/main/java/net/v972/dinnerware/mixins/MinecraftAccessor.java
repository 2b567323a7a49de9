/*
 * Exposes the Minecraft client's private pausePartialTick field to read-only callers through a
 * Mixin-generated accessor.
 */
package net.v972.dinnerware.mixins;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Minecraft.class)
public interface MinecraftAccessor {

  /**
   * Mixin implements this getter on Minecraft, so callers cast the client instance to this
   * interface.
   */
  @Accessor("pausePartialTick")
  float dinnerware$getPausePartialTick();
}
