/*
 * Fills the common entity type tag FRAGILE_PLATE_IGNORED with three vanilla entity types. It
 * writes to the common output path through the generator it is given.
 */
package net.v972.dinnerware.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.v972.dinnerware.util.ModTags;

public class ModEntityTypeTagsGenerator extends EntityTypeTagsProvider {
    public ModEntityTypeTagsGenerator(DataGenerator dataGenerator, ExistingFileHelper existingFileHelper) {
        super(dataGenerator, "dinnerware", existingFileHelper);
    }

    @Override
    public String m_6055_() {
        return "Common Entity Type Tags: dinnerware";
    }

    @Override
    protected void m_6577_() {
        // Any entity type added here is put into the tag with the other two.
        this.m_206424_(ModTags.Entities.FRAGILE_PLATE_IGNORED)
            .m_126582_(EntityType.f_20461_)
            .m_126582_(EntityType.f_20533_)
            .m_126582_(EntityType.f_20553_);
    }
}
