/*
 * Holds the deferred registers for the three plate blocks, their shared block-entity type and the
 * plate menu type; register adds all three registers to the mod bus. Each plate copies the
 * properties of its material block and adds m_60955_. The block-entity type lists every plate as a
 * valid block, and the menu type builds PlateMenu from a network buffer on the client.
 * getKnownPlateBlocksIterable resolves the holders each time it is called, so it only works after
 * registration.
 */
package net.v972.dinnerware.forge.registry;

import java.util.*;

import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.extensions.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;
import net.v972.dinnerware.*;
import net.v972.dinnerware.block.custom.*;
import net.v972.dinnerware.block.entity.*;
import net.v972.dinnerware.screen.*;

public final class ForgeModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, DinnerwareConstants.MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, DinnerwareConstants.MOD_ID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, DinnerwareConstants.MOD_ID);

    public static final RegistryObject<PlateBlock> PLATE_BLOCK_GOLD = registerPlate("gold_plate", Blocks.f_50074_);
    public static final RegistryObject<PlateBlock> PLATE_BLOCK_OBSIDIAN = registerPlate("obsidian_plate", Blocks.f_50080_);
    public static final RegistryObject<PlateBlock> PLATE_BLOCK_BEDROCK = registerPlate("bedrock_plate", Blocks.f_50752_);

    /**
     * The supplier resolves the three plate blocks only when the type is built, by which time the
     * blocks are registered.
     */
    public static final RegistryObject<BlockEntityType<PlateBlockBlockEntity>> PLATE_BLOCK_ENTITY = BLOCK_ENTITIES.register("plate", () -> BlockEntityType.Builder
            .m_155273_(PlateBlockBlockEntity::new, PLATE_BLOCK_GOLD.get(), PLATE_BLOCK_OBSIDIAN.get(), PLATE_BLOCK_BEDROCK.get()).m_58966_(null));
    /**
     * IForgeMenuType.create hands the client-side PlateMenu constructor the buffer that
     * NetworkHooks.openScreen filled with the plate's position.
     */
    public static final RegistryObject<MenuType<PlateMenu>> PLATE_MENU = MENUS.register("plate", () -> IForgeMenuType.create(PlateMenu::new));

    private static RegistryObject<PlateBlock> registerPlate(String pName, Block pMaterial) {
        // The material block both becomes the plate's MATERIAL and supplies its base properties.
        return BLOCKS.register(pName, () -> new PlateBlock(pMaterial, BlockBehaviour.Properties.m_60926_(pMaterial).m_60955_()));
    }

    public static void register(IEventBus pEventBus) {
        BLOCKS.register(pEventBus);
        BLOCK_ENTITIES.register(pEventBus);
        MENUS.register(pEventBus);
    }

    public static Iterable<Block> getKnownPlateBlocksIterable() {
        // Order is gold, obsidian, bedrock, which the test checks against the block-entity type's
        // valid blocks.
        return List.of(PLATE_BLOCK_GOLD.get(), PLATE_BLOCK_OBSIDIAN.get(), PLATE_BLOCK_BEDROCK.get());
    }
}
