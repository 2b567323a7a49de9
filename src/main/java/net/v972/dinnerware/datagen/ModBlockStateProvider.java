/*
 * Generates a block-state file for each known plate block. The model for each plate comes from the
 * plate's material. The Y rotation is taken from the block's f_61374_ property. Property f_61362_
 * is ignored, so states that differ only in it share one model entry.
 */
package net.v972.dinnerware.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.v972.dinnerware.block.custom.PlateBlock;
import net.v972.dinnerware.forge.registry.ForgeModBlocks;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(DataGenerator gen, ExistingFileHelper exFileHelper) {
        super(gen, "dinnerware", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        Iterable<Block> knownPlates = ForgeModBlocks.getKnownPlateBlocksIterable();

        for (Block block : knownPlates) {
            // The cast assumes every known plate is a PlateBlock; any other block type would throw
            // ClassCastException.
            PlateBlock plateBlock = (PlateBlock) block;

            // The model is resolved once per plate, outside the per-state lambda, so all states of
            // one plate reuse it.
            ModelFile model = DinnerwareDatagenHelper.getPlateModelWithMaterial(plateBlock, models());

            getVariantBuilder(plateBlock).forAllStatesExcept((blockState) -> {
                return ConfiguredModel.builder().modelFile(model)
                        .rotationY((int) blockState.m_61143_(BlockStateProperties.f_61374_).m_122435_())
                        .build();
            }, BlockStateProperties.f_61362_);
        }
    }
}
