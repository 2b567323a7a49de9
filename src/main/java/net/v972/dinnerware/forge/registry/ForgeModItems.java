/*
 * Registers one BlockItem per plate, named after its block, and one gold tray, on a deferred item
 * register. The array getters resolve the holders on each call. The survival list leaves out the
 * bedrock plate, and ModRecipeProvider uses that list, so only gold and obsidian plates get
 * recipes.
 */
package net.v972.dinnerware.forge.registry;

import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import net.v972.dinnerware.*;
import net.v972.dinnerware.block.custom.*;
import net.v972.dinnerware.item.custom.*;

public final class ForgeModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, DinnerwareConstants.MOD_ID);

    public static final RegistryObject<Item> PLATE_ITEM_GOLD = registerPlate(ForgeModBlocks.PLATE_BLOCK_GOLD);
    public static final RegistryObject<Item> PLATE_ITEM_OBSIDIAN = registerPlate(ForgeModBlocks.PLATE_BLOCK_OBSIDIAN);
    public static final RegistryObject<Item> PLATE_ITEM_BEDROCK = registerPlate(ForgeModBlocks.PLATE_BLOCK_BEDROCK);
    public static final RegistryObject<Item> TRAY_GOLD = ITEMS.register("gold_tray", () -> new TrayItem(new Item.Properties().m_41487_(1)));

    private static RegistryObject<Item> registerPlate(RegistryObject<PlateBlock> pPlate) {
        // The item id copies the block's path, such as gold_plate, so item and block share an id.
        return ITEMS.register(pPlate.getId().m_135815_(), () -> new BlockItem(pPlate.get(), new Item.Properties()));
    }

    public static Item[] getKnownPlateItemsArray() {
        return new Item[] {PLATE_ITEM_GOLD.get(), PLATE_ITEM_OBSIDIAN.get(), PLATE_ITEM_BEDROCK.get()};
    }

    public static Item[] getSurvivalPlateItemsArray() {
        return new Item[] {PLATE_ITEM_GOLD.get(), PLATE_ITEM_OBSIDIAN.get()};
    }

    public static Item[] getTrayItemsArray() {
        return new Item[] {TRAY_GOLD.get()};
    }
}
