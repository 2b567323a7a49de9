/*
 * The container menu for a plate: three plate slots over the block entity's handler, the 36 player
 * inventory slots, and the round-robin data slot. The server builds it from the entity directly,
 * while the client looks the entity up from the position in the extra buffer. Menu indices 0 to 2
 * are the plate and 3 to 38 the player, and the shift-click logic depends on that split.
 */
package net.v972.dinnerware.screen;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraftforge.items.*;
import net.v972.dinnerware.block.entity.*;
import net.v972.dinnerware.config.*;
import net.v972.dinnerware.forge.registry.*;

public class PlateMenu extends AbstractContainerMenu {
    private final PlateBlockBlockEntity blockEntity;

    public PlateMenu(int pContainerId, Inventory pInventory, FriendlyByteBuf pExtraData) {
        // Finds the block entity at the buffered position in the player's level; the cast throws
        // if another kind of block entity is there.
        this(pContainerId, pInventory, (PlateBlockBlockEntity) pInventory.f_35978_.f_19853_.m_7702_(pExtraData.m_130135_()));
    }

    public PlateMenu(int pContainerId, Inventory pInventory, PlateBlockBlockEntity pEntity) {
        super(ForgeModBlocks.PLATE_MENU.get(), pContainerId);
        blockEntity = pEntity;
        // Each slot sits 4 pixels inside its highlight in PlateScreen.
        int leftX = DinnerwareConfig.rightToLeft() ? 100 : 60;
        m_38897_(new SlotItemHandler(pEntity.itemHandler, 0, leftX, 49));
        // Slot 1 mirrors slot 0 around x 80: it sits at 100 when slot 0 is at 60, and at 60 in
        // right-to-left, so the two slots swap sides.
        m_38897_(new SlotItemHandler(pEntity.itemHandler, 1, 160 - leftX, 49));
        m_38897_(new SlotItemHandler(pEntity.itemHandler, 2, 80, 31));
        for (int i = 0; i < 36; i++) {
            // Menu slots 3 to 29 show inventory indices 9 to 35 in three rows, and 30 to 38 show 0
            // to 8 on the row at y 142. For example, i 27 gives (27 + 9) % 36 = 0.
            m_38897_(new Slot(pInventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
        }
        m_38884_(pEntity.data);
    }

    public int getRoundRobinSelectedSlot() {
        // Passes index 0, though the data ignores the index.
        return blockEntity.data.m_6413_(0);
    }

    // Shift-click: a plate stack goes into the inventory, an inventory stack onto the plate.
    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        Slot slot = f_38839_.get(pIndex);
        ItemStack stack = slot.m_7993_();
        ItemStack moved = stack.m_41777_();
        // Plate stacks go to the player range, filled from the end; player stacks go to plate
        // slots 0 to 2, filled from the start. When nothing moves, an empty stack is returned.
        if (!(pIndex < 3 ? m_38903_(stack, 3, 39, true) : m_38903_(stack, 0, 3, false))) {
            return ItemStack.f_41583_;
        }
        // Hands the possibly shrunken stack back to its slot.
        slot.m_5852_(stack);
        return moved;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        BlockPos pos = blockEntity.m_58899_();
        // Valid only while this same entity still sits at its position and the player is within 8
        // blocks of the block's centre; 64 is that distance squared.
        return blockEntity.m_58904_().m_7702_(pos) == blockEntity && pPlayer.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64;
    }
}
