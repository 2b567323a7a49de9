/*
 * Adds the gold plate block to the vanilla block tag BlockTags.f_13088_ for the Forge output.
 */
package net.v972.dinnerware.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.v972.dinnerware.forge.registry.ForgeModBlocks;

public final class ForgeBlockTagGenerator extends BlockTagsProvider {
    public ForgeBlockTagGenerator(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "dinnerware", existingFileHelper);
    }

    @Override
    public String m_6055_() {
        return "Forge Block Tags: dinnerware";
    }

    @Override
    protected void m_6577_() {
        // replace(false) appends to the tag instead of overwriting entries that other packs have
        // contributed.
        this.m_206424_(BlockTags.f_13088_)
            .replace(false)
            .m_126582_(ForgeModBlocks.PLATE_BLOCK_GOLD.get());
    }
}
