package net.v972.dinnerware.forge;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.v972.dinnerware.DinnerwareConstants;
import net.v972.dinnerware.advancement.ManualCriterionTrigger;
import net.v972.dinnerware.config.DinnerwareConfig;
import net.v972.dinnerware.forge.registry.*;
import net.v972.dinnerware.platform.PlatformHooks;
import net.v972.dinnerware.screen.PlateScreen;

@Mod(DinnerwareConstants.MOD_ID)
public class DinnerwareForge {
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
