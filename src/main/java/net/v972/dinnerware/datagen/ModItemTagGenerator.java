/*
 * Builds the common item tags for plates and trays from the item lists kept by ForgeModItems.
 * PLATES_REGULAR and PLATES both get every known plate item. PLATES_ONE_TRAY_LIST gets only the
 * survival plate items, and TRAYS gets the tray items.
 */
package net.v972.dinnerware.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.v972.dinnerware.forge.registry.ForgeModItems;
import net.v972.dinnerware.util.ModTags;

public class ModItemTagGenerator extends ItemTagsProvider {
    public ModItemTagGenerator(DataGenerator generator, ModBlockTagGenerator blockTags, ExistingFileHelper existingFileHelper) {
        super(generator, blockTags, "dinnerware", existingFileHelper);
    }

    @Override
    public String m_6055_() {
        return "Common Item Tags: dinnerware";
    }

    @Override
    protected void m_6577_() {
        // Both plate tags take the full array from getKnownPlateItemsArray, so any newly known
        // plate enters both tags.
        this.m_206424_(ModTags.Items.PLATES_REGULAR)
            .m_126584_(ForgeModItems.getKnownPlateItemsArray());

        this.m_206424_(ModTags.Items.PLATES)
            .m_126584_(ForgeModItems.getKnownPlateItemsArray());

        // This tag uses the survival list, so plates that are known but not in that list are left
        // out.
        this.m_206424_(ModTags.Items.PLATES_ONE_TRAY_LIST)
            .m_126584_(ForgeModItems.getSurvivalPlateItemsArray());

        this.m_206424_(ModTags.Items.TRAYS)
            .m_126584_(ForgeModItems.getTrayItemsArray());
    }
}
