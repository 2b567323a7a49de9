package net.v972.dinnerware.item;

import net.minecraft.world.item.Item;
import net.v972.dinnerware.forge.registry.ForgeModItems;

public final class DinnerwareItems {
    public static Item[] getTrayItemsArray() {
        return ForgeModItems.getTrayItemsArray();
    }
}
