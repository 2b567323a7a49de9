/*
 * Registers every data provider when Forge gathers data. Recipes and the Forge-only tag providers
 * write through Forge's own generator. The other providers are built on a second generator that
 * writes to the shared common output path. All providers are added to the Forge generator, so its
 * run executes them. Each is gated on the event's server or client flag.
 */
package net.v972.dinnerware.datagen;

import net.minecraft.SharedConstants;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "dinnerware", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        final DataGenerator forgeGenerator = event.getGenerator();
        // This second generator reuses the Forge generator's m_123913_ value and the game version,
        // but writes to the common output path.
        final DataGenerator commonGenerator = new DataGenerator(
            DinnerwareDatagenPaths.commonOutput(),
            forgeGenerator.m_123913_(),
            SharedConstants.m_183709_(),
            true
        );

        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // Recipes are built on forgeGenerator, unlike the loot tables and other common data below,
        // so they land in the Forge output.
        forgeGenerator.m_236039_(event.includeServer(), new ModRecipeProvider(forgeGenerator));
        forgeGenerator.m_236039_(event.includeServer(), new ModLootTableProvider(commonGenerator));

        forgeGenerator.m_236039_(event.includeClient(), new ModBlockStateProvider(commonGenerator, existingFileHelper));
        forgeGenerator.m_236039_(event.includeClient(), new ModItemModelProvider(commonGenerator, existingFileHelper));

        forgeGenerator.m_236039_(event.includeServer(), new ModAdvancementProvider(commonGenerator, existingFileHelper));

        // The block tag provider is kept in a variable because the item tag provider below needs
        // that same instance to resolve its block tags.
        ModBlockTagGenerator sharedBlockTags = new ModBlockTagGenerator(commonGenerator, existingFileHelper);
        forgeGenerator.m_236039_(event.includeServer(), sharedBlockTags);
        forgeGenerator.m_236039_(event.includeServer(), new ModItemTagGenerator(commonGenerator, sharedBlockTags, existingFileHelper));

        // Forge block and item tags form a second pair on forgeGenerator, kept apart from the
        // common pair above.
        ForgeBlockTagGenerator forgeBlockTags = new ForgeBlockTagGenerator(forgeGenerator, existingFileHelper);
        forgeGenerator.m_236039_(event.includeServer(), forgeBlockTags);
        forgeGenerator.m_236039_(event.includeServer(), new ForgeItemTagGenerator(forgeGenerator, forgeBlockTags, existingFileHelper));

        forgeGenerator.m_236039_(event.includeServer(), new ModEntityTypeTagsGenerator(commonGenerator, existingFileHelper));
    }
}
