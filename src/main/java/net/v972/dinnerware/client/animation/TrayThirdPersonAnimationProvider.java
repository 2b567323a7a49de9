/*
 * Poses both arms of a humanoid model in third person while a tray is used, and reports the tray
 * as two-handed. Each arm method sets a fixed base value on its arm part, then passes a time value
 * to AnimationUtils. That time value is the user's tick count plus the current partial tick, so
 * the motion advances smoothly between ticks.
 */
package net.v972.dinnerware.client.animation;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.v972.dinnerware.mixins.MinecraftAccessor;

public final class TrayThirdPersonAnimationProvider implements DinnerwareThirdPersonAnimationProvider {
    @Override
    public boolean poseRightArm(ItemStack stack, HumanoidModel<?> model, LivingEntity user, HumanoidArm mainArm) {
        // The partial tick is a fraction of a tick, so 100 ticks with a partial of 0.25 gives
        // 100.25; stack and mainArm are not read.
        float ageInTicks = user.f_19797_ + getPartialTick();
        // The fixed -π/8 (about -0.393) is set first, so the AnimationUtils call always starts
        // from the same value.
        model.f_102811_.f_104203_ = -(float) Math.PI / 8.0f;
        // Sign -1 here and 1 for the left arm mirror the two arms.
        AnimationUtils.m_170341_(model.f_102811_, ageInTicks, -1.0f);
        return true;
    }

    @Override
    public boolean poseLeftArm(ItemStack stack, HumanoidModel<?> model, LivingEntity user, HumanoidArm mainArm) {
        float ageInTicks = user.f_19797_ + getPartialTick();
        model.f_102812_.f_104203_ = -(float) Math.PI / 8.0f;
        AnimationUtils.m_170341_(model.f_102812_, ageInTicks, 1.0f);
        return true;
    }

    @Override
    public boolean isTwoHanded() {
        return true;
    }

    // While paused, use the partial tick captured at pause time so the pose stays still
    private static float getPartialTick() {
        // m_91104_ chooses between the value stored through the accessor and the live m_91296_.
        Minecraft minecraft = Minecraft.m_91087_();
        return minecraft.m_91104_()
                ? ((MinecraftAccessor) minecraft).dinnerware$getPausePartialTick()
                : minecraft.m_91296_();
    }
}
