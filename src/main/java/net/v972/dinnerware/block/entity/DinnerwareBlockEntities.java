/*
 * Returns the plate block-entity type from its registry holder; PlateBlockBlockEntity's
 * constructor and item data both use it.
 */
package net.v972.dinnerware.block.entity;

import net.minecraft.world.level.block.entity.*;
import net.v972.dinnerware.forge.registry.*;

public final class DinnerwareBlockEntities {
    public static BlockEntityType<PlateBlockBlockEntity> plateBlockEntityType() {
        return ForgeModBlocks.PLATE_BLOCK_ENTITY.get();
    }
}
