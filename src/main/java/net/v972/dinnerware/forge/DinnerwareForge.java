/*
 * The mod's entry point. It adds the block, block-entity and menu registers and the item register
 * to the mod bus, registers the common config and the network message, then the manual criterion
 * trigger, and subscribes itself to the mod bus. On client setup it links the plate menu type to
 * PlateScreen inside enqueueWork, which runs the link on the main thread.
 */
package net.v972.dinnerware.forge;

import net.minecraft.advancements.*;
import net.minecraft.client.gui.screens.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.v972.dinnerware.*;
import net.v972.dinnerware.advancement.*;
import net.v972.dinnerware.config.*;
import net.v972.dinnerware.forge.registry.*;
import net.v972.dinnerware.platform.*;
import net.v972.dinnerware.screen.*;

@Mod(DinnerwareConstants.MOD_ID)
public class DinnerwareForge {
    /**
     * Set once in the constructor and read by TrayItem, so it is null until the mod is
     * constructed.
     */
    public static ManualCriterionTrigger MANUAL_TRIGGER;

    public DinnerwareForge() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ForgeModBlocks.register(modEventBus);
        ForgeModItems.ITEMS.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DinnerwareConfig.SPEC);
        PlatformHooks.registerMessages();
        MANUAL_TRIGGER = CriteriaTriggers.m_10595_(new ManualCriterionTrigger());
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent pEvent) {
        pEvent.enqueueWork(() -> MenuScreens.m_96206_(ForgeModBlocks.PLATE_MENU.get(), PlateScreen::new));
    }
}
