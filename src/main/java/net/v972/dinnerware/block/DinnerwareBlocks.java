/*
 * Passes through the Forge registry's fixed list of the three known plate blocks.
 */
package net.v972.dinnerware.block;

import net.minecraft.world.level.block.*;
import net.v972.dinnerware.forge.registry.*;

public final class DinnerwareBlocks {
    public static Iterable<Block> getKnownPlateBlocksIterable() {
        return ForgeModBlocks.getKnownPlateBlocksIterable();
    }
}
