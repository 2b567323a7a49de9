/*
 * Defines an advancement criterion that fires only when server code calls trigger with an id. Each
 * TriggerInstance is read from advancement JSON through m_7214_, keeps its triggerId, and writes
 * it back out in m_7683_. trigger hands m_66234_ a test that keeps the instances whose triggerId
 * equals the given id.
 */
package net.v972.dinnerware.advancement;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.v972.dinnerware.DinnerwareConstants;

import org.jetbrains.annotations.NotNull;

public class ManualCriterionTrigger extends SimpleCriterionTrigger<ManualCriterionTrigger.TriggerInstance> {
    /**
     * Shared by the trigger and every instance, which passes it to the super constructor.
     */
    static final ResourceLocation ID = DinnerwareConstants.id("manual_trigger");

    @Override
    public @NotNull ResourceLocation m_7295_() {
        return ID;
    }

    public void trigger(ServerPlayer player, ResourceLocation id) {
        m_66234_(player, (instance) -> instance.matches(id));
    }

    @Override
    protected @NotNull TriggerInstance m_7214_(JsonObject json, EntityPredicate.@NotNull Composite predicate, @NotNull DeserializationContext context) {
        // A bare string such as "plate_filled" gets the minecraft namespace, so the JSON needs
        // dinnerware:plate_filled; a missing triggerId key fails on null.
        return new TriggerInstance(predicate, new ResourceLocation(json.get("triggerId").getAsString()));
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ResourceLocation triggerId;

        public TriggerInstance(EntityPredicate.Composite predicate, ResourceLocation id) {
            super(ID, predicate);
            this.triggerId = id;
        }

        /**
         * Builds an instance with the f_36667_ composite instead of one read from JSON.
         */
        public static TriggerInstance byId(ResourceLocation id) {
            return new TriggerInstance(EntityPredicate.Composite.f_36667_, id);
        }

        public boolean matches(ResourceLocation other) {
            // compareTo returns zero only when both namespace and path match.
            return this.triggerId.compareTo(other) == 0;
        }

        @Override
        public @NotNull JsonObject m_7683_(@NotNull SerializationContext conditions) {
            var obj = super.m_7683_(conditions);
            // Written as namespace:path, the same form m_7214_ reads back.
            obj.add("triggerId", new JsonPrimitive(this.triggerId.toString()));

            return obj;
        }
    }
}
