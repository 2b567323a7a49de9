/*
 * Stores plates in a tray stack's tag, eight at most, each saved as a full item compound. It
 * awards the_one_tray to a server player once the carried plates cover every item in the
 * plates_one_tray_list tag.
 */
package net.v972.dinnerware.item.custom;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import net.v972.dinnerware.*;
import net.v972.dinnerware.forge.*;
import net.v972.dinnerware.util.*;

// Carries plates with their contents, in its "Plates" tag.
public class TrayItem extends Item {
    public static final int CAPACITY = 8;

    public TrayItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Reads the Plates list of compound tags (type 10), or an empty list when it is missing. It
     * then writes the list back so later adds change the stored tag.
     */
    private static ListTag getPlates(ItemStack pTray) {
        ListTag plates = pTray.m_41784_().m_128437_("Plates", 10);
        pTray.m_41784_().m_128365_("Plates", plates);
        return plates;
    }

    public static boolean addPlateToTray(ItemStack pTray, ItemStack pPlate) {
        // Refuses once eight plates are stored. Otherwise the result is whatever ListTag.add
        // reports.
        return getPlates(pTray).size() < CAPACITY && getPlates(pTray).add(pPlate.m_41739_(new CompoundTag()));
    }

    public static void checkAndAwardTheOneTrayAdvancement(ItemStack pTray, Player pPlayer) {
        // Only item types are compared, not counts or contents.
        List<Item> held = getPlates(pTray).stream().map(tag -> ItemStack.m_41712_((CompoundTag) tag).m_41720_()).toList();
        // Checks every registered item against the tag. If the tag is empty, allMatch is true and
        // the advancement is awarded; players that are not ServerPlayer get nothing.
        if (pPlayer instanceof ServerPlayer serverPlayer && ForgeRegistries.ITEMS.getValues().stream()
                .filter(item -> new ItemStack(item).m_204117_(ModTags.Items.PLATES_ONE_TRAY_LIST)).allMatch(held::contains)) {
            DinnerwareForge.MANUAL_TRIGGER.trigger(serverPlayer, DinnerwareConstants.id("the_one_tray"));
        }
    }

    public static void playInsertSound(Player pPlayer, boolean pRemoved) {
        // pRemoved picks between the two sounds, and the pitch varies randomly from 0.8 to 1.2.
        pPlayer.m_5496_(pRemoved ? SoundEvents.f_184216_ : SoundEvents.f_184215_, 0.8F, 0.8F + pPlayer.f_19853_.m_213780_().m_188501_() * 0.4F);
    }
}
