/*
 * Builds a plate's block model as a child of the mod's block/plate model and points its material
 * texture at the material block's own texture. For example, the gold plate's material gives
 * minecraft:block/gold_block.
 */
package net.v972.dinnerware.datagen;

import net.minecraft.resources.*;
import net.minecraftforge.client.model.generators.*;
import net.minecraftforge.registries.*;
import net.v972.dinnerware.block.custom.*;

public final class DinnerwareDatagenHelper {
    public static ModelFile getPlateModelWithMaterial(PlateBlock pPlate, BlockModelProvider pModels) {
        ResourceLocation material = ForgeRegistries.BLOCKS.getKey(pPlate.MATERIAL);
        return pModels.withExistingParent(ForgeRegistries.BLOCKS.getKey(pPlate).m_135815_(), pModels.modLoc("block/plate"))
                .texture("material", new ResourceLocation(material.m_135827_(), "block/" + material.m_135815_()));
    }
}
