package net.v972.dinnerware.mixins;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.gen.*;

/**
 * Casting a LivingEntity to this interface calls its private spawnItemParticles.
 */
@Mixin(LivingEntity.class)
public interface LivingEntityAccessor {
    @Invoker("spawnItemParticles")
    void dinnerware$spawnItemParticles(ItemStack pStack, int pCount);
}
