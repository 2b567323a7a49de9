/*
 * Writes a single advancement file, data/dinnerware/advancements/the_one_tray.json, under the
 * generator's output folder. The display part is parsed from a fixed JSON string with the gold
 * tray as its icon. The criterion's trigger id and serialized conditions are then spliced in, so
 * the file names the manual trigger with triggerId dinnerware:the_one_tray.
 */
package net.v972.dinnerware.datagen;

import com.google.gson.*;

import java.io.*;

import net.minecraft.advancements.critereon.*;
import net.minecraft.data.*;
import net.minecraftforge.common.data.*;
import net.v972.dinnerware.*;
import net.v972.dinnerware.advancement.*;

public class ModAdvancementProvider implements DataProvider {
    private final DataGenerator generator;

    public ModAdvancementProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
    }

    @Override
    public void m_213708_(CachedOutput output) throws IOException {
        ManualCriterionTrigger.TriggerInstance criterion = ManualCriterionTrigger.TriggerInstance.byId(DinnerwareConstants.id("the_one_tray"));
        JsonObject advancement = JsonParser.parseString("{display: {icon: {item: 'dinnerware:gold_tray'}, title: {translate: 'advancements.dinnerware.the_one_tray.title'},"
                + " description: {translate: 'advancements.dinnerware.the_one_tray.description'}, frame: 'goal',"
                + " background: 'minecraft:textures/gui/advancements/backgrounds/stone.png'}, criteria: {the_one_tray: {trigger: '" + criterion.m_7294_() + "'}}}").getAsJsonObject();
        // The conditions come from the trigger's own serializer, so the file matches what the
        // trigger reads back.
        advancement.getAsJsonObject("criteria").getAsJsonObject("the_one_tray").add("conditions", criterion.m_7683_(new SerializationContext()));
        DataProvider.m_236072_(output, advancement, generator.m_123916_().resolve("data/dinnerware/advancements/the_one_tray.json"));
    }

    @Override
    public String m_6055_() {
        return "Advancements";
    }
}
