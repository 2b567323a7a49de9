/*
 * Writes one block loot table per known plate. Each table drops the plate's own item once, on the
 * condition that it survives an explosion. Paths follow the block id, for example
 * data/dinnerware/loot_tables/blocks/gold_plate.json.
 */
package net.v972.dinnerware.datagen;

import com.google.gson.*;

import java.io.*;

import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;
import net.v972.dinnerware.forge.registry.*;

public class ModLootTableProvider implements DataProvider {
    private final DataGenerator generator;

    public ModLootTableProvider(DataGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void m_213708_(CachedOutput output) throws IOException {
        for (Block plate : ForgeModBlocks.getKnownPlateBlocksIterable()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(plate);
            // The id goes into the JSON text as namespace:path. The bedrock plate gets a table
            // too, because it is in the known list.
            DataProvider.m_236072_(output, JsonParser.parseString("{type: 'minecraft:block', pools: [{rolls: 1, entries: [{type: 'minecraft:item', name: '" + id
                    + "'}], conditions: [{condition: 'minecraft:survives_explosion'}]}]}"), generator.m_123916_().resolve("data/" + id.m_135827_() + "/loot_tables/blocks/" + id.m_135815_() + ".json"));
        }
    }

    @Override
    public String m_6055_() {
        return "Loot Tables";
    }
}
