/*
 * Defines the common config spec and a static getter for each value, each reading the live value
 * on every call. All six values are defined on one builder before SPEC is built. A new value
 * therefore has to be declared above the SPEC field, or it will not be part of the spec. Defaults:
 * QUEUE mode, left-to-right, no overeating, sturdy plates, particles shown, and an empty
 * blacklist.
 */
package net.v972.dinnerware.config;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.registries.*;

public final class DinnerwareConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.ConfigValue<DinnerwareEatingMode> EATING_MODE = BUILDER.defineEnum("eatingMode", DinnerwareEatingMode.QUEUE);
    public static final ForgeConfigSpec.ConfigValue<Boolean> RIGHT_TO_LEFT = BUILDER.define("rightToLeft", false);
    public static final ForgeConfigSpec.ConfigValue<Boolean> ALLOW_OVEREATING = BUILDER.define("allowOvereating", false);
    public static final ForgeConfigSpec.ConfigValue<Boolean> FRAGILE_PLATES = BUILDER.define("fragilePlates", false);
    public static final ForgeConfigSpec.ConfigValue<Boolean> SHOW_EATING_PARTICLES = BUILDER.define("showEatingParticles", true);
    // Item ids, such as "minecraft:bread", never eaten from a plate.
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> FOOD_BLACKLIST = BUILDER.defineList("foodBlacklist", List.of(), id -> id instanceof String);
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    public static DinnerwareEatingMode eatingMode() {
        return EATING_MODE.get();
    }

    public static boolean rightToLeft() {
        return RIGHT_TO_LEFT.get();
    }

    public static boolean allowOvereating() {
        return ALLOW_OVEREATING.get();
    }

    public static boolean fragilePlates() {
        return FRAGILE_PLATES.get();
    }

    public static boolean showEatingParticles() {
        return SHOW_EATING_PARTICLES.get();
    }

    public static boolean isInFoodBlacklist(Item pItem) {
        // Compares the item's registry id as text, so entries must match the namespace:path form
        // exactly. An item with no key becomes "null" through String.valueOf.
        return FOOD_BLACKLIST.get().contains(String.valueOf(ForgeRegistries.ITEMS.getKey(pItem)));
    }
}
