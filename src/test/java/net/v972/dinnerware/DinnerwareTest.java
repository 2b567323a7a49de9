/*
 * Drives the plate, tray, config, trigger and data-generation code in a world set up once by
 * StandInLauncher.load. Each test starts from a gold plate at POS, in QUEUE mode, left-to-right
 * and with foodLevel 0. It then acts through fill, use, attack and step, and checks slot counts,
 * food level, drops, advancements and tooltips.
 */
package net.v972.dinnerware;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.PASS;
import static net.v972.dinnerware.config.DinnerwareConfig.*;
import static net.v972.dinnerware.forge.registry.ForgeModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.util.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import net.v972.dinnerware.advancement.*;
import net.v972.dinnerware.block.custom.*;
import net.v972.dinnerware.block.entity.*;
import net.v972.dinnerware.config.*;
import net.v972.dinnerware.forge.*;
import net.v972.dinnerware.forge.registry.*;
import org.junit.jupiter.api.*;

class DinnerwareTest {
    /**
     * Every test works on the block at this one position.
     */
    static final BlockPos POS = new BlockPos(0, 1, 0);
    static final ResourceLocation ONE_TRAY = DinnerwareConstants.id("the_one_tray");
    final Level level = new Level(false);
    final ServerPlayer player = new ServerPlayer(level);
    final PlateBlock gold = PLATE_BLOCK_GOLD.get();
    /**
     * Reassigned by place, so it refers to the entity of the block placed most recently.
     */
    PlateBlockBlockEntity plate;

    @BeforeAll
    static void load() {
        // Runs once for the class; the registries and config it loads are shared by every test.
        StandInLauncher.load();
    }

    @BeforeEach
    void placeAGoldPlate() {
        // Config values outlive each test, so mode and layout are reset here. FOOD_BLACKLIST and
        // FRAGILE_PLATES are reset inside the tests that change them.
        EATING_MODE.set(DinnerwareEatingMode.QUEUE);
        RIGHT_TO_LEFT.set(false);
        place(gold);
        // An empty food bar lets each click eat; refusalsAndRemainders raises it to 20 to test a
        // full player.
        player.foodLevel = 0;
    }

    void place(Block block) {
        level.m_7731_(POS, block.m_49966_(), 3);
        plate = (PlateBlockBlockEntity) level.m_7702_(POS);
    }

    void attack() {
        // Calls whatever block is at POS now, so it also covers the obsidian and bedrock plates.
        level.m_8055_(POS).m_60734_().m_6256_(level.m_8055_(POS), level, POS, player);
    }

    void step(Entity entity) {
        // Always calls the gold plate's handler, whatever block stands at POS.
        gold.m_7892_(level.m_8055_(POS), level, POS, entity);
    }

    void fill(ItemStack... stacks) {
        for (int i = 0; i < 3; i++) {
            // Slots beyond the given stacks are emptied, so fill() with no arguments clears the
            // plate.
            plate.itemHandler.setStackInSlot(i, i < stacks.length ? stacks[i] : ItemStack.f_41583_);
        }
    }

    InteractionResult use(double x, double z, Direction face) {
        // The hit point is absolute; x and z act as block-relative only because POS sits at x 0
        // and z 0. A y of 1.1 lies inside the block at height 1.
        return gold.m_6227_(level.m_8055_(POS), level, POS, player, MAIN_HAND, new BlockHitResult(new Vec3(x, 1.1, z), face, POS, false));
    }

    InteractionResult use() {
        // The centre of the top face.
        return use(0.5, 0.5, Direction.UP);
    }

    List<Integer> counts() {
        // Counts for slots 0, 1 and 2.
        return List.of(plate.getStackInSlot(0).m_41613_(), plate.getStackInSlot(1).m_41613_(), plate.getStackInSlot(2).m_41613_());
    }

    static ItemStack bread(int count) {
        return new ItemStack(Items.f_42406_, count);
    }

    String contents(ItemStack plateItem) {
        List<Component> tooltip = new ArrayList<>();
        // A plate item's tooltip lists its stored contents, for example [item.minecraft.bread x3].
        gold.m_5871_(plateItem, level, tooltip, null);
        return tooltip.stream().map(Component::getString).toList().toString();
    }

    static String json(String file) {
        // Reparsing the resource turns it into compact JSON, so the string checks below contain no
        // whitespace.
        return JsonParser.parseReader(new java.io.InputStreamReader(DinnerwareTest.class.getResourceAsStream("/" + file))).toString();
    }

    @Test
    void loadRegistersPlatesTrayBlockEntityMenuScreenAndConfig() {
        // Keeps only dinnerware ids, in registry order.
        assertEquals("[gold_plate, obsidian_plate, bedrock_plate, gold_tray]", ForgeRegistries.ITEMS.getEntries().keySet().stream().filter(id -> id.m_135827_().equals("dinnerware")).map(ResourceLocation::m_135815_).toList().toString());
        // All three plates must be valid for the single block-entity type, in registration order.
        assertEquals(List.of(gold, PLATE_BLOCK_OBSIDIAN.get(), PLATE_BLOCK_BEDROCK.get()), List.of(PLATE_BLOCK_ENTITY.get().getValidBlocks()));
        assertNotNull(MenuScreens.SCREENS.get(ForgeRegistries.MENU_TYPES.getValue(DinnerwareConstants.id("plate"))));
        assertSame(SPEC, ModLoadingContext.get().configs.get(net.minecraftforge.fml.config.ModConfig.Type.COMMON));
    }

    @Test
    void dataGenerationWritesStatesModelsTagsRecipesAndAdvancement() {
        // facing=east maps to the plate model turned by y 270.
        assertTrue(json("assets/dinnerware/blockstates/gold_plate.json").contains("\"facing=east\":{\"model\":\"dinnerware:block/gold_plate\",\"y\":270}"));
        assertTrue(json("assets/dinnerware/models/block/gold_plate.json").contains("minecraft:block/gold_block"));
        assertEquals("{\"replace\":false,\"values\":[\"dinnerware:gold_tray\"]}", json("data/dinnerware/tags/items/trays.json"));
        // Obsidian gives a one-row pattern with result count 6.
        assertTrue(json("data/dinnerware/recipes/obsidian_plate.json").contains("[\"###\"],\"key\":{\"#\":{\"item\":\"minecraft:obsidian\"}},\"result\":{\"item\":\"dinnerware:obsidian_plate\",\"count\":6}"));
        assertTrue(json("data/dinnerware/advancements/the_one_tray.json").contains("{\"trigger\":\"dinnerware:manual_trigger\",\"conditions\":{\"triggerId\":\"dinnerware:the_one_tray\"}}"));
    }

    @Test
    void manualTriggerReadsWhatItWritesAndAwardsOnlyThatId() {
        ManualCriterionTrigger trigger = DinnerwareForge.MANUAL_TRIGGER;
        // The copy listener gets the conditions that TriggerInstance itself wrote, so the
        // write-then-read round trip has to yield ONE_TRAY.
        trigger.listen(DinnerwareConstants.id("copy"), ManualCriterionTrigger.TriggerInstance.byId(ONE_TRAY).m_7683_(new SerializationContext()));
        trigger.listen(DinnerwareConstants.id("plain"), JsonParser.parseString("{triggerId: 'foo'}").getAsJsonObject());
        // Conditions without triggerId are refused with a NullPointerException.
        assertThrows(NullPointerException.class, () -> trigger.listen(ONE_TRAY, new JsonObject()));
        // Only plain, whose triggerId is foo, is awarded.
        trigger.trigger(player, new ResourceLocation("foo"));
        assertEquals(Set.of(DinnerwareConstants.id("plain")), player.advancements);
        trigger.trigger(player, ONE_TRAY);
        // The_one_tray adds copy and the_one_tray, while plain remains from before.
        assertEquals(Set.of(DinnerwareConstants.id("plain"), DinnerwareConstants.id("copy"), ONE_TRAY), player.advancements);
    }

    @Test
    void queueAndRoundRobinEatOneItemPerClick() {
        // QUEUE eats from the first filled slot: one of the two bread, leaving [1, 1, 0] and
        // giving 5 food.
        fill(bread(2), new ItemStack(Items.f_42410_));
        use();
        assertEquals(List.of(1, 1, 0), counts());
        assertEquals(5, player.foodLevel);
        EATING_MODE.set(DinnerwareEatingMode.ROUND_ROBIN);
        // Slot 1 holds a stack that cannot be eaten, the same one refused in
        // refusalsAndRemainders.
        fill(bread(2), new ItemStack(Blocks.f_50074_), new ItemStack(Items.f_42410_, 2));
        use();
        // Trace from pointer 0: click 1 eats slot 0 and moves the pointer to 1; click 2 meets slot
        // 1 and passes.
        assertEquals(PASS, use());
        use();
        // Click 3 eats slot 2 and click 4 eats slot 0's last bread, giving [0, 1, 1].
        use();
        assertEquals(List.of(0, 1, 1), counts());
    }

    @Test
    void aimingEatsTheSlotUnderTheHitForEachFacing() {
        EATING_MODE.set(DinnerwareEatingMode.AIMING);
        // The front left of the top face, seen from the facing side.
        double[][] frontLeft = {{0.3, 0.6}, {0.4, 0.3}, {0.6, 0.7}, {0.7, 0.4}};
        // Through DinnerwareHelper.getBlockHitPos, each point maps to 0.3 across and 0.4 deep. For
        // EAST, (0.6, 0.7) gives 1 - 0.7 = 0.3 and 1 - 0.6 = 0.4.
        for (int i = 0; i < 4; i++) {
            player.foodLevel = 0;
            level.m_7731_(POS, gold.m_49966_().m_61124_(PlateBlock.FACING, List.of(Direction.SOUTH, Direction.WEST, Direction.EAST, Direction.NORTH).get(i)), 3);
            fill(bread(9), bread(9), new ItemStack(Items.f_42400_));
            use(frontLeft[i][0], frontLeft[i][1], Direction.UP);
            // fill resets the stacks each round, so slot 0 is down by one bread every time and
            // slot 2 is untouched.
            assertEquals(List.of(8, 9, 1), counts());
        }
        // A hit on a side face, not the top, passes.
        assertEquals(PASS, use(0.6, 0.6, Direction.WEST));
        // A point 0.05 from two edges is refused.
        assertEquals(PASS, use(0.05, 0.05, Direction.UP));
        // Facing is still NORTH from the loop's last round, so (0.5, 0.7) lands in the middle back
        // and empties slot 2.
        use(0.5, 0.7, Direction.UP);
        RIGHT_TO_LEFT.set(true);
        // The same front-left point as before now eats slot 1, because right-to-left swaps slots 0
        // and 1.
        use(0.7, 0.4, Direction.UP);
        assertEquals(List.of(8, 8, 0), counts());
    }

    @Test
    void refusalsAndRemainders() {
        fill(bread(1));
        // A blacklisted food is refused and a message is sent. The list is cleared on the next
        // line so later checks and tests are unaffected.
        FOOD_BLACKLIST.set(List.of("minecraft:bread"));
        assertEquals(PASS, use());
        FOOD_BLACKLIST.set(List.of());
        assertEquals("block.dinnerware.plate.food_blacklist_message", player.message.getString());
        fill(new ItemStack(Blocks.f_50074_));
        // A stack with no food value passes.
        assertEquals(PASS, use());
        player.foodLevel = 20;
        fill(bread(1));
        // At full food, bread is refused while overeating is off by default.
        assertEquals(PASS, use());
        fill(new ItemStack(Items.f_42718_));
        use();
        player.foodLevel = 0;
        // Drops are checked in order: first whatever the stack clicked at full food leaves behind,
        // then what this custom food leaves.
        fill(new ItemStack(new Item(new Item.Properties().m_41489_(new FoodProperties(1, false)).m_41495_(Items.f_42417_))), bread(3));
        use();
        assertEquals(List.of(Items.f_42399_, Items.f_42417_), level.drops.stream().map(ItemStack::m_41720_).toList());
        PlateBlockBlockEntity reloaded = new PlateBlockBlockEntity(POS, gold.m_49966_());
        // An entity loaded from m_187482_ keeps slot 1's three bread, which shows the save and
        // load keys agree.
        reloaded.m_142466_(plate.m_187482_());
        assertEquals(3, reloaded.getStackInSlot(1).m_41613_());
    }

    @Test
    void crouchingAttackPicksUpFilledPlatesIntoTheHandOrATray() {
        player.crouching = true;
        // While crouching, first an empty plate is attacked, then a filled one.
        attack();
        fill(bread(3));
        attack();
        // After a crouching attack on the filled plate, m_46859_ holds at POS and nothing drops;
        // the plate item in hand carries the three bread.
        assertTrue(level.m_46859_(POS));
        assertEquals("[item.minecraft.bread x3]", contents(player.m_150109_().m_36056_()));
        assertEquals(List.of(), level.drops);
        assertEquals(5, player.m_36335_().get(PLATE_BLOCK_BEDROCK.get().m_5456_()));
        // With a tray in the main hand, the next pickups go onto the tray.
        player.m_150109_().f_35974_.set(0, new ItemStack(ForgeModItems.TRAY_GOLD.get()));
        place(gold);
        fill(bread(1));
        attack();
        // Gold alone does not cover the tag, while gold plus obsidian does. Every item in
        // plates_one_tray_list is therefore among those two plates.
        assertFalse(player.advancements.contains(ONE_TRAY));
        place(PLATE_BLOCK_OBSIDIAN.get());
        fill(bread(1));
        attack();
        assertTrue(player.advancements.contains(ONE_TRAY));
        place(PLATE_BLOCK_BEDROCK.get());
        fill(bread(1));
        attack();
        // The bedrock plate stays in place.
        assertFalse(level.m_46859_(POS));
    }

    @Test
    void silkTouchDropsOnePlateHoldingItsContents() {
        // 0 for an empty plate, positive once it is filled.
        assertEquals(0, gold.m_6782_(level.m_8055_(POS), level, POS));
        fill(bread(3));
        assertTrue(gold.m_6782_(level.m_8055_(POS), level, POS) > 0);
        // A plain attack without crouching leaves the plate in place.
        attack();
        assertFalse(level.m_46859_(POS));
        // Builds an entry of the Enchantments list by hand in vanilla NBT form, an id plus lvl.
        CompoundTag silkTouch = new CompoundTag();
        silkTouch.m_128359_("id", "minecraft:silk_touch");
        silkTouch.m_128405_("lvl", 1);
        ListTag enchantments = new ListTag();
        enchantments.add(silkTouch);
        player.m_150109_().f_35974_.set(0, new ItemStack(Items.f_42417_));
        player.m_150109_().m_36056_().m_41784_().m_128365_("Enchantments", enchantments);
        attack();
        assertTrue(level.m_46859_(POS));
        // Exactly one drop: the plate item, holding the three bread rather than spilling them.
        assertEquals(1, level.drops.size());
        assertEquals("[item.minecraft.bread x3]", contents(level.drops.get(0)));
    }

    @Test
    void fragilePlatesBreakUnderEntitiesNotIgnored() {
        fill(bread(2));
        // With fragile plates off, stepping on the plate does nothing.
        step(player);
        FRAGILE_PLATES.set(true);
        // An entity of this type leaves the plate standing even with fragile plates on.
        step(new Entity(EntityType.f_20553_, level));
        assertFalse(level.m_46859_(POS));
        // The player breaks it, and the two bread drop as one stack.
        step(player);
        // Reset before the assertions, so a failing assertion does not leave fragile plates on.
        FRAGILE_PLATES.set(false);
        assertTrue(level.m_46859_(POS));
        assertEquals(2, level.drops.get(0).m_41613_());
    }
}
