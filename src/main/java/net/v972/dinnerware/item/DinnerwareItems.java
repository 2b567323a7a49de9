/*
 * Hands out the tray items from the Forge registry class to callers outside it.
 */
package net.v972.dinnerware.item;

import net.minecraft.world.item.*;
import net.v972.dinnerware.forge.registry.*;

public final class DinnerwareItems {
    public static Item[] getTrayItemsArray() {
        return ForgeModItems.getTrayItemsArray();
    }
}
