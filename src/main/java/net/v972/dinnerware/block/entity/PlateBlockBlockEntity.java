/*
 * Holds a plate's three item slots and the round-robin pointer that picks which slot is eaten
 * next, and acts as the menu provider for the plate screen. Slot contents live in a Forge
 * ItemStackHandler, and each change to it runs m_6596_, as does each eatFromSlot call.
 * nextNonEmptySlot drives the round-robin order, wrapping from slot 2 back to 0.
 * getRoundRobinCurrentEatingSlot repairs a pointer that is -1 or on an empty slot before returning
 * it. The inventory, the pointer and any custom name are saved and loaded under the keys
 * Inventory, RoundRobinSlot and CustomName, and fromItem feeds a plate item's stored tag back
 * through the same loading method.
 */
package net.v972.dinnerware.block.entity;

import java.util.*;
import java.util.stream.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.items.*;
import net.v972.dinnerware.config.*;
import net.v972.dinnerware.screen.*;

public class PlateBlockBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Public so PlateMenu can wrap each of the three slots, 0 to 2, in a SlotItemHandler.
     */
    public final ItemStackHandler itemHandler = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    // The round-robin selection, for the menu on either side.
    public final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int pIndex) {
            // pIndex is ignored because there is only one value, and each read also repairs the
            // pointer.
            return getRoundRobinCurrentEatingSlot();
        }

        @Override
        public void m_8050_(int pIndex, int pValue) {
            // Stores the value with no range check; a -1 or a pointer on an empty slot is fixed on
            // the next read.
            roundRobinSlot = pValue;
        }

        @Override
        public int m_6499_() {
            return 1;
        }
    };

    private Component customName;
    /**
     * Slot index 0 to 2, or -1 when every slot was empty at the last search; 0 until something is
     * loaded or eaten.
     */
    private int roundRobinSlot;
    /**
     * Starts true; doNotDropContent clears it and nothing in this class sets it back.
     */
    private boolean doDropContent = true;

    public PlateBlockBlockEntity(BlockPos pPos, BlockState pState) {
        super(DinnerwareBlockEntities.plateBlockEntityType(), pPos, pState);
    }

    public ItemStack getStackInSlot(int pSlot) {
        return itemHandler.getStackInSlot(pSlot);
    }

    /**
     * Only ROUND_ROBIN moves the pointer past the slot just eaten. For example, eating slot 0
     * while slots 1 and 2 are filled moves it to 1. If only slot 0 still holds food, it stays 0,
     * because the eaten slot is checked last.
     */
    public void eatFromSlot(int pSlot) {
        m_6596_();
        if (DinnerwareConfig.eatingMode() == DinnerwareEatingMode.ROUND_ROBIN) {
            roundRobinSlot = nextNonEmptySlot(pSlot);
        }
    }

    /**
     * Moves the pointer to the next non-empty slot without eating, using the same wrap-around
     * search.
     */
    public void eatingAttemptClick() {
        roundRobinSlot = nextNonEmptySlot(roundRobinSlot);
    }

    /**
     * When the pointer is -1, the search runs (-1+1+3)%3 = 0, then 1, then 2, so the first filled
     * slot wins. If all three slots are empty, the pointer stays -1.
     */
    public int getRoundRobinCurrentEatingSlot() {
        if (roundRobinSlot < 0 || getStackInSlot(roundRobinSlot).m_41619_()) {
            roundRobinSlot = nextNonEmptySlot(roundRobinSlot);
        }
        return roundRobinSlot;
    }

    /**
     * Tries the three slots after pSlot in wrap-around order, with pSlot itself last. Starting
     * from 2, the order is 0, 1, 2. Adding 3 keeps the remainder non-negative when pSlot is -1.
     * Returns -1 when every slot is empty.
     */
    private int nextNonEmptySlot(int pSlot) {
        return IntStream.rangeClosed(1, 3).map(step -> (pSlot + step + 3) % 3)
                .filter(slot -> !getStackInSlot(slot).m_41619_()).findFirst().orElse(-1);
    }

    /**
     * pFromFirst true scans slots 0, 1, 2 and false scans 2, 1, 0. The result is empty when no
     * slot holds anything.
     */
    public OptionalInt getFirstNonEmptySlot(boolean pFromFirst) {
        return IntStream.range(0, 3).map(i -> pFromFirst ? i : 2 - i).filter(i -> !getStackInSlot(i).m_41619_()).findFirst();
    }

    // The AIMING layout: 1 one stack, 2 slots 0 and 1, 3 all three, 4 slots 0 and 2, 5 slots 1 and 2, 0 none.
    public int getSlotStacksPositions() {
        // Sets bit i when slot i holds something. Slots 0 and 2 give 1 + 4 = 5.
        int filled = IntStream.range(0, 3).filter(i -> !getStackInSlot(i).m_41619_()).map(i -> 1 << i).sum();
        // Mask 5 maps to layout 4, mask 6 (slots 1 and 2) to 5, and any single stack (mask 1, 2 or
        // 4) to 1.
        return new int[] {0, 1, 1, 2, 1, 4, 5, 3}[filled];
    }

    public boolean isEmpty() {
        return getFirstNonEmptySlot(true).isEmpty();
    }

    // As vanilla containers: 0 when empty, then 1 to 15 with the fullness of the slots.
    public int getComparatorOutput() {
        // Adds each slot's count over its maximum stack size, so the total runs from 0 to 3.
        double fullness = IntStream.range(0, 3).mapToDouble(i -> (double) getStackInSlot(i).m_41613_() / getStackInSlot(i).m_41741_()).sum();
        // One full stack of 64 bread gives 1 + (int)(1 / 3 * 14) = 1 + 4 = 5. Three full slots
        // give 15.
        return isEmpty() ? 0 : 1 + (int) (fullness / 3 * 14);
    }

    public void dropContents() {
        for (int i = 0; i < 3; i++) {
            // Runs for all three slots, empty ones included, and does not clear the handler
            // afterwards.
            Containers.m_18992_(f_58857_, f_58858_.m_123341_(), f_58858_.m_123342_(), f_58858_.m_123343_(), getStackInSlot(i));
        }
    }

    public void doNotDropContent() {
        doDropContent = false;
    }

    public boolean isDoDropContent() {
        return doDropContent;
    }

    public void setCustomName(Component pName) {
        customName = pName;
    }

    /**
     * With pWithContents, BlockItem.m_186338_ gets this entity's type and m_187482_() for the new
     * stack. A custom name, if set, is applied last.
     */
    public ItemStack getItem(boolean pWithContents) {
        ItemStack stack = new ItemStack(m_58900_().m_60734_());
        if (pWithContents) {
            BlockItem.m_186338_(stack, DinnerwareBlockEntities.plateBlockEntityType(), m_187482_());
        }
        return customName == null ? stack : stack.m_41714_(customName);
    }

    public ItemStack getItem() {
        return getItem(true);
    }

    /**
     * Loads the stored tag through this class's m_142466_ only when one is found. The name is
     * taken only when m_41788_ holds, so otherwise an earlier custom name stays.
     */
    public void fromItem(ItemStack pStack) {
        if (BlockItem.m_186336_(pStack) != null) {
            m_142466_(BlockItem.m_186336_(pStack));
        }
        if (pStack.m_41788_()) {
            customName = pStack.m_41786_();
        }
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // Writes the keys the loader below reads back. CustomName is written as JSON text and only
        // when a name is set.
        pTag.m_128365_("Inventory", itemHandler.serializeNBT());
        pTag.m_128405_("RoundRobinSlot", roundRobinSlot);
        if (customName != null) {
            pTag.m_128359_("CustomName", Component.Serializer.m_130703_(customName));
        }
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        itemHandler.deserializeNBT(pTag.m_128469_("Inventory"));
        roundRobinSlot = pTag.m_128451_("RoundRobinSlot");
        // Without a CustomName key the current name is kept, not cleared.
        if (pTag.m_128441_("CustomName")) {
            customName = Component.Serializer.m_130701_(pTag.m_128461_("CustomName"));
        }
    }

    @Override
    public Component m_5446_() {
        // Falls back to the block's own name when no custom name is set.
        return customName != null ? customName : m_58900_().m_60734_().m_49954_();
    }

    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        // Each opening builds a new PlateMenu over this entity's handler and data.
        return new PlateMenu(pContainerId, pInventory, this);
    }
}
