/*
 * Declares hooks that pose a humanoid model's arms while an item stack is used: one method per
 * arm, each given the user and its main arm, plus a two-handed flag.
 */
package net.v972.dinnerware.client.animation;

import net.minecraft.client.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface DinnerwareThirdPersonAnimationProvider {
    boolean poseRightArm(ItemStack stack, HumanoidModel<?> model, LivingEntity user, HumanoidArm mainArm);

    boolean poseLeftArm(ItemStack stack, HumanoidModel<?> model, LivingEntity user, HumanoidArm mainArm);

    boolean isTwoHanded();
}
