/*
 * Generates item models. Each plate item inherits the block model of the same name, and each tray
 * gets a basic flat item model. Both lists are read from registry holders, so registration must be
 * complete before this runs.
 */
package net.v972.dinnerware.datagen;

import net.minecraft.data.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.model.generators.*;
import net.minecraftforge.common.data.*;
import net.minecraftforge.registries.*;
import net.v972.dinnerware.forge.registry.*;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "dinnerware", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        for (Block plate : ForgeModBlocks.getKnownPlateBlocksIterable()) {
            String name = ForgeRegistries.BLOCKS.getKey(plate).m_135815_();
            // For example, gold_plate gets the parent dinnerware:block/gold_plate.
            withExistingParent(name, modLoc("block/" + name));
        }
        for (Item tray : ForgeModItems.getTrayItemsArray()) {
            basicItem(tray);
        }
    }
}
