package net.v972.dinnerware.mixins;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Casting a LivingEntity to this interface calls its private spawnItemParticles.
 */
@Mixin(LivingEntity.class)
public interface LivingEntityAccessor {
    @Invoker("spawnItemParticles")
    void dinnerware$spawnItemParticles(ItemStack pStack, int pCount);
}
