/*
 * Holds the mod identifier and builds resource locations under it, so id("plate") yields
 * dinnerware:plate.
 */
package net.v972.dinnerware;

import net.minecraft.resources.ResourceLocation;

public final class DinnerwareConstants {
    public static final String MOD_ID = "dinnerware";

    private DinnerwareConstants() {
    }

    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
