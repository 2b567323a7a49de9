/*
 * Declares tag keys used by the plate code: one block tag, four item tags and one entity-type tag,
 * all in the mod's namespace. Only the keys are made here; what each tag holds comes from data
 * files.
 */
package net.v972.dinnerware.util;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.v972.dinnerware.*;

public final class ModTags {
    public static final class Blocks {
        public static final TagKey<Block> PLATE_SOFT_BREAKERS = BlockTags.create(DinnerwareConstants.id("plate_soft_breakers"));
    }

    public static final class Items {
        public static final TagKey<Item> PLATES_REGULAR = ItemTags.create(DinnerwareConstants.id("plates_regular"));
        public static final TagKey<Item> PLATES = ItemTags.create(DinnerwareConstants.id("plates"));
        /**
         * TrayItem needs every item in this tag to be carried on one tray to award the_one_tray.
         */
        public static final TagKey<Item> PLATES_ONE_TRAY_LIST = ItemTags.create(DinnerwareConstants.id("plates_one_tray_list"));
        public static final TagKey<Item> TRAYS = ItemTags.create(DinnerwareConstants.id("trays"));
    }

    public static final class Entities {
        public static final TagKey<EntityType<?>> FRAGILE_PLATE_IGNORED = TagKey.m_203882_(Registry.f_122903_, DinnerwareConstants.id("fragile_plate_ignored"));
    }
}
