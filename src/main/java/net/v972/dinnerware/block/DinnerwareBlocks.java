package net.v972.dinnerware.block;

import net.minecraft.world.level.block.Block;
import net.v972.dinnerware.forge.registry.ForgeModBlocks;

public final class DinnerwareBlocks {
    public static Iterable<Block> getKnownPlateBlocksIterable() {
        return ForgeModBlocks.getKnownPlateBlocksIterable();
    }
}
