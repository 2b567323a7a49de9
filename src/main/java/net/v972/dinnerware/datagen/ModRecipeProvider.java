/*
 * Writes shaped crafting recipes as JSON: one per survival plate and one for the gold tray. save
 * parses a template with the pattern and result spliced in, adds the ingredient's JSON under key
 * #, and writes to data/<namespace>/recipes/<path>.json.
 */
package net.v972.dinnerware.datagen;

import com.google.gson.*;

import java.io.*;

import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.registries.*;
import net.v972.dinnerware.block.custom.*;
import net.v972.dinnerware.forge.registry.*;

public class ModRecipeProvider implements DataProvider {
    private final DataGenerator generator;

    public ModRecipeProvider(DataGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void m_213708_(CachedOutput output) throws IOException {
        // A row of the plate's crafting material; the bedrock plate has none.
        for (Item plateItem : ForgeModItems.getSurvivalPlateItemsArray()) {
            // The cast holds for plate items registered as BlockItem over a PlateBlock, as
            // ForgeModItems does.
            PlateBlock plate = (PlateBlock) ((BlockItem) plateItem).m_40614_();
            // CRAFTING_AMOUNT becomes the result count; the obsidian plate's file gets count 6.
            save(output, plateItem, plate.CRAFTING_AMOUNT, plate.CRAFTING_MATERIAL, "'###'");
        }
        // The two rows form a U shape that takes five of the ingredient.
        save(output, ForgeModItems.TRAY_GOLD.get(), 1, Ingredient.m_43929_(Items.f_42417_), "'# #', '###'");
    }

    /**
     * pattern must already be quoted row strings separated by commas, because it is pasted into
     * the array text unchanged.
     */
    private void save(CachedOutput output, Item result, int count, Ingredient material, String pattern) throws IOException {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
        JsonObject recipe = JsonParser.parseString("{type: 'minecraft:crafting_shaped', pattern: [" + pattern + "], key: {}, result: {item: '" + id + "', count: " + count + "}}").getAsJsonObject();
        recipe.getAsJsonObject("key").add("#", material.m_43942_());
        DataProvider.m_236072_(output, recipe, generator.m_123916_().resolve("data/" + id.m_135827_() + "/recipes/" + id.m_135815_() + ".json"));
    }

    @Override
    public String m_6055_() {
        return "Recipes";
    }
}
