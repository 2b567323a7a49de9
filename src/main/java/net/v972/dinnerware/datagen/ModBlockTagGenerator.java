/*
 * Fills the common block tag PLATE_SOFT_BREAKERS with three vanilla blocks. The item tag generator
 * is built against this provider's instance.
 */
package net.v972.dinnerware.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.v972.dinnerware.util.ModTags;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    public ModBlockTagGenerator(DataGenerator generator, @Nullable ExistingFileHelper existingFileHelper) {
        super(generator, "dinnerware", existingFileHelper);
    }

    @Override
    public String m_6055_() {
        return "Common Block Tags: dinnerware";
    }

    @Override
    protected void m_6577_() {
        // Without a replace call, the entries are added to the tag under the builder's default
        // behaviour.
        this.m_206424_(ModTags.Blocks.PLATE_SOFT_BREAKERS)
            .m_126582_(Blocks.f_50489_)
            .m_126582_(Blocks.f_50056_)
            .m_126582_(Blocks.f_50057_);
    }
}
