/*
 * Client-side reaction to an eating-particle message: when a level is loaded and the config allows
 * it, it spawns five item particles of the given food stack on the matching living entity.
 */
package net.v972.dinnerware.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.v972.dinnerware.config.DinnerwareConfig;
import net.v972.dinnerware.mixins.LivingEntityAccessor;

public final class EatingParticleClientHandler {
    private EatingParticleClientHandler() {
    }

    public static void handle(int entityId, ItemStack foodStack) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Returning here covers both the case with no loaded world and the case where the player
        // turned the particles off.
        if (minecraft.f_91073_ == null || !DinnerwareConfig.showEatingParticles()) {
            return;
        }

        Entity entity = minecraft.f_91073_.m_6815_(entityId);
        // An unknown id or an entity that is not a LivingEntity fails this check, so the message
        // is silently dropped.
        if (entity instanceof LivingEntity livingEntity) {
            ((LivingEntityAccessor) livingEntity).dinnerware$spawnItemParticles(foodStack, 5);
        }
    }
}
