/*
 * Adds the gold plate item and the gold tray to the vanilla item tag ItemTags.f_13151_ for the
 * Forge output. The constructor is paired with the Forge block tag generator.
 */
package net.v972.dinnerware.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.v972.dinnerware.forge.registry.ForgeModItems;

public final class ForgeItemTagGenerator extends ItemTagsProvider {
    public ForgeItemTagGenerator(DataGenerator generator, ForgeBlockTagGenerator blockTags, ExistingFileHelper existingFileHelper) {
        super(generator, blockTags, "dinnerware", existingFileHelper);
    }

    @Override
    public String m_6055_() {
        return "Forge Item Tags: dinnerware";
    }

    @Override
    protected void m_6577_() {
        // With replace(false), both entries are merged into the existing tag rather than taking
        // its place.
        this.m_206424_(ItemTags.f_13151_)
            .replace(false)
            .m_126582_(ForgeModItems.PLATE_ITEM_GOLD.get())
            .m_126582_(ForgeModItems.TRAY_GOLD.get());
    }
}
