/*
 * A placeable, waterloggable plate block whose interactions mostly go through a
 * PlateBlockBlockEntity that holds item stacks. A use-click passes held trays through, eats from
 * the plate through attemptEat when the player is not sneaking and the plate has food, and
 * otherwise opens the plate menu on the server. A left-click on a non-empty plate picks it up
 * while sneaking, or breaks it with its contents when the held item has silk touch. Both of these
 * paths clear the entity's drop flag before removing the block, so that m_6810_ does not also
 * spill the contents. When enabled in the config, fragile plates break as soon as an entity steps
 * onto them.
 */
package net.v972.dinnerware.block.custom;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.OptionalInt;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SuspiciousStewItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.v972.dinnerware.block.DinnerwareBlocks;
import net.v972.dinnerware.block.entity.DinnerwareBlockEntities;
import net.v972.dinnerware.block.entity.PlateBlockBlockEntity;
import net.v972.dinnerware.config.DinnerwareConfig;
import net.v972.dinnerware.config.DinnerwareEatingMode;
import net.v972.dinnerware.item.DinnerwareItems;
import net.v972.dinnerware.item.custom.TrayItem;
import net.v972.dinnerware.platform.PlatformHooks;
import net.v972.dinnerware.util.DinnerwareHelper;
import net.v972.dinnerware.util.ModTags;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// SimpleWaterloggedBlock allows the plate to be waterlogged.
public class PlateBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Box coordinates are in sixteenths of a block: 3 to 13 on x and z, 0 to 1.5 high, so the
     * plate is 10/16 wide and 1.5/16 tall. Because it is centred and square, one shape fits every
     * facing. m_7892_ also builds its stepping box from it.
     */
    public static VoxelShape SHAPE = Block.m_49796_(3, 0, 3, 13, 1.5, 13);

    /**
     * Decides the sound, the survival rule, the piston reaction and whether left-click handling is
     * skipped.
     */
    public final Block MATERIAL;
    public final Ingredient CRAFTING_MATERIAL;
    public final int CRAFTING_AMOUNT;

    /**
     * Both shorter constructors end here, and the default state is set after the fields are
     * assigned.
     */
    public PlateBlock(@NotNull Block pMaterial, @NotNull Ingredient pCraftMaterial, int pCraftingAmount, BlockBehaviour.Properties pProperties) {
        super(pProperties);

        this.MATERIAL = pMaterial;
        this.CRAFTING_MATERIAL = pCraftMaterial;
        this.CRAFTING_AMOUNT = pCraftingAmount;

        // We are starting it facing north.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false));
    }

    /**
     * Uses the material's own item as the single accepted ingredient.
     */
    public PlateBlock(@NotNull Block pMaterial, int pCraftingAmount, BlockBehaviour.Properties pProperties) {
        this(pMaterial, Ingredient.m_43929_(pMaterial.m_5456_()), pCraftingAmount, pProperties);
    }

    /**
     * With no amount given, the crafting amount defaults to 6.
     */
    public PlateBlock(@NotNull Block pMaterial, BlockBehaviour.Properties pProperties) {
        this(pMaterial, Ingredient.m_43929_(pMaterial.m_5456_()), 6, pProperties);
    }

    @Override
    public @NotNull SoundType m_49962_(@NotNull BlockState state) {
        // The plate sounds like the material it is made of.
        return MATERIAL.m_49962_(state);
    }

    // Removes the plate once the block below it can no longer hold it.
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection,
                                       @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel,
                                       @NotNull BlockPos pCurrentPos, @NotNull BlockPos pNeighborPos) {
        // Only a change to the block below is checked; returning Blocks.f_50016_'s default state
        // replaces the plate, and m_6810_ then decides about dropping the contents.
        return pDirection == Direction.DOWN && !this.m_7898_(pState, pLevel, pCurrentPos)
                ? Blocks.f_50016_.m_49966_()
                : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    public boolean m_7898_(@NotNull BlockState pState, @NotNull LevelReader pLevel, @NotNull BlockPos pPos) {
        // Can survive as long as the block below isn't air. Plates of one material can survive anywhere.
        return MATERIAL == Blocks.f_50752_ || !pLevel.m_46859_(pPos.m_7495_());
    }

    /**
     * The outline is the same for every state, because SHAPE ignores facing and waterlogging.
     */
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        // Renders it with its block model.
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull PushReaction m_5537_(@NotNull BlockState state) {
        // Pistons break the plate, unless its material blocks them.
        return (MATERIAL != Blocks.f_50752_ && MATERIAL != Blocks.f_50080_) ? PushReaction.DESTROY : PushReaction.BLOCK;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Every property set in the constructor and in m_5573_ must be registered here, or setting
        // it on a state would throw.
        pBuilder.m_61104_(FACING, WATERLOGGED);
    }

    // The plate faces the player placing it.
    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext pContext) {
        // Position the plate will occupy; the fluid already there decides the waterlogged flag.
        BlockPos blockPos = pContext.m_8083_();
        FluidState fluid = pContext.m_43725_().m_6425_(blockPos);

        // m_122424_ turns the player's horizontal look around, so a player looking north gets a
        // plate facing south. Only a fluid whose type is exactly Fluids.f_76193_ sets waterlogged.
        return this.m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, fluid.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public boolean m_7357_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull PathComputationType pType) {
        // Mobs never treat the plate as walkable or passable when pathing, whatever the path type.
        return false;
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Only the facing rotates; the shape is symmetric, so nothing else changes.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    // Called when this block is placed, and when it is loaded with already existing data.
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // The block entity type comes from the registry holder, so each placed plate gets a
        // PlateBlockBlockEntity.
        return DinnerwareBlockEntities.plateBlockEntityType().m_155264_(pPos, pState);
    }

    // Plates give a comparator signal based on their contents.
    @Override
    public boolean m_7278_(@NotNull BlockState pState) {
        // Lets m_6782_ be queried by comparators.
        return true;
    }

    @Override
    public int m_6782_(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos) {
        // A missing or foreign block entity gives signal 0 instead of failing.
        return pLevel.m_7702_(pPos) instanceof PlateBlockBlockEntity plateEntity ? plateEntity.getComparatorOutput() : 0;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Make sure the block is actually being removed, and not being replaced.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            // A replacement by the same block, such as a state change, skips this check, so
            // contents survive rotation or waterlogging.
            if (pLevel.m_7702_(pPos) instanceof PlateBlockBlockEntity plateEntity) {
                // pickUpPlate and dropPlateStackWithContents clear this flag beforehand, because
                // the contents already travel inside the plate item.
                if (plateEntity.isDoDropContent()) {
                    plateEntity.dropContents();
                }
            }
        }

        // Runs in every case so the block entity is still removed after the contents are handled.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public void m_6256_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer) {
        // Vanilla breaking applies when there is no plate entity, when the plate is empty, or when
        // the material is Blocks.f_50752_; the special paths below need contents to carry.
        if (!(pLevel.m_7702_(pPos) instanceof PlateBlockBlockEntity plateEntity) || plateEntity.isEmpty() || this.MATERIAL == Blocks.f_50752_) {
            super.m_6256_(pState, pLevel, pPos, pPlayer);
            return;
        }

        // Sneaking wins over silk touch, so a sneaking player with a silk-touch tool picks the
        // plate up rather than breaking it.
        if (pPlayer.m_6144_()) {
            this.pickUpPlate(plateEntity, pPlayer, pLevel, pPos);
            return;
        }

        // Only the main-hand item is checked.
        if (hasSilkTouch(pPlayer.m_21205_())) {
            this.breakPlateWithContents(plateEntity, pPlayer, pLevel, pPos);
            return;
        }


        // A non-empty plate hit without sneaking or silk touch breaks normally, and its contents
        // drop through m_6810_.
        super.m_6256_(pState, pLevel, pPos, pPlayer);
    }

    // Loads the contents from the item on the client, and applies the custom name on the server.
    @Override
    public void m_6402_(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, @Nullable LivingEntity pPlacer, @NotNull ItemStack pStack) {
        // The client fills its copy of the entity from the stack straight away; the server only
        // copies the custom name, and only when the stack has one.
        if (pLevel.f_46443_) {
            pLevel.m_141902_(pPos, DinnerwareBlockEntities.plateBlockEntityType()).ifPresent(be -> be.fromItem(pStack));
        } else if (pStack.m_41788_()) {
            pLevel.m_141902_(pPos, DinnerwareBlockEntities.plateBlockEntityType()).ifPresent(be -> be.setCustomName(pStack.m_41786_()));
        }

    }

    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // Runs only on the server and only when fragile plates are enabled; entity types in
        // FRAGILE_PLATE_IGNORED never break plates.
        if (pLevel.f_46443_ || !DinnerwareConfig.fragilePlates()) return;
        if (pEntity.m_6095_().m_204039_(ModTags.Entities.FRAGILE_PLATE_IGNORED)) return;

        // The shape's bounds are moved to world space and widened by 0.05 on x and z and by 0.1 up
        // and down. For a plate at y=64, that gives a box from y=63.9 to about 64.194.
        AABB plateBox = pState.m_60808_(pLevel, pPos).m_83215_().m_82338_(pPos);
        plateBox = plateBox.m_82377_(0.05, 0.1, 0.05);

        // Entities always go down a bit through blocks from the physics.
        boolean steppedOn = pEntity.m_20186_() <= pPos.m_123342_() + 0.2 && pEntity.m_20184_().f_82480_ <= 0;

        // Example: an entity at y=64.1 falling or at rest, with its box touching the widened plate
        // box, breaks it; the same entity jumping upward does not.
        if (steppedOn && pEntity.m_20191_().m_82381_(plateBox)) {
            // Breaks with drops, so the plate item and, through m_6810_, its contents fall out.
            pLevel.m_46961_(pPos, true);
            pLevel.m_142346_(pEntity, GameEvent.f_157794_, pPos);
        }
    }

    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
        // Reads the block entity data stored on the item; plates without an Inventory tag show
        // only the base tooltip.
        CompoundTag compoundtag = BlockItem.m_186336_(pStack);
        if (compoundtag != null && compoundtag.m_128441_("Inventory")) {
            compoundtag = compoundtag.m_128469_("Inventory");
            // Tag type 9 is the NBT list type, so a missing or wrongly typed Items entry shows
            // nothing extra.
            if (compoundtag.m_128425_("Items", 9)) {
                // Three empty slots are loaded by their saved slot numbers; entries outside slots
                // 0 to 2 are not shown.
                NonNullList<ItemStack> stacks = NonNullList.m_122780_(3, ItemStack.f_41583_);
                ContainerHelper.m_18980_(compoundtag, stacks);

                for (ItemStack itemstack : stacks) {
                    if (!itemstack.m_41619_()) {
                        // Each non-empty stack adds a line of its name plus its count, so three
                        // bread gives the name followed by " x3".
                        MutableComponent line = itemstack.m_41786_().m_6881_();
                        line.m_130946_(" x").m_130946_(String.valueOf(itemstack.m_41613_()));
                        pTooltip.add(line);
                    }
                }
            }

        }
    }


    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // FAIL when no plate entity is found at the position.
        if (!(pLevel.m_7702_(pPos) instanceof PlateBlockBlockEntity plateEntity)) {
            return InteractionResult.FAIL;
        }

        ItemStack itemStackInHand = pPlayer.m_21120_(pHand);

        // On the client, an idle tray gives PASS so the tray item's own use can run, while a tray
        // on cooldown consumes the click. The server defers to the default block behaviour.
        if (itemStackInHand.m_204117_(ModTags.Items.TRAYS)) {
            // Trays handle the plate themselves.
            return pLevel.m_5776_() ?
                    (pPlayer.m_36335_().m_41519_(itemStackInHand.m_41720_()) ? InteractionResult.m_19078_(pLevel.m_5776_()) : InteractionResult.PASS)
                    : super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
        }

        // Eat from plate instead of opening menu.
        if (!pPlayer.m_6047_() && !plateEntity.isEmpty()) {
            // Sneaking, or an empty plate, skips eating and falls through to the menu.
            return attemptEat(pLevel, pPos, pHit, plateEntity, pPlayer);
        }

        // Open plate GUI.
        if (!pLevel.m_5776_()) PlatformHooks.openPlateMenu((ServerPlayer) pPlayer, plateEntity, pPos);

        // SUCCESS on the client and CONSUME on the server, also when no menu opened on the client
        // side.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    /**
     * The excluded player, usually the one who broke the plate, is left out of the level event.
     */
    public static void playBreakEffects(Level level, @Nullable Player excludedPlayer, BlockPos pos, BlockState state) {
        if(!level.f_46443_) {
            // 2001: block break particles and sound.
            level.m_5898_(excludedPlayer, 2001, pos, m_49956_(state));
        }
    }

    /**
     * Any silk touch level of 1 or higher counts.
     */
    private static boolean hasSilkTouch(ItemStack stack) {
        return EnchantmentHelper.m_44843_(Enchantments.f_44985_, stack) > 0;
    }

    /**
     * Builds the plate item with its contents and clears the drop flag before the caller removes
     * the block, so the contents drop only once.
     */
    public static void dropPlateStackWithContents(PlateBlockBlockEntity pPlateEntity, Level pLevel, BlockPos pPos) {
        ItemStack plateStack = pPlateEntity.getItem(true);

        // Tell the block entity not to drop itself since we are doing it here.
        pPlateEntity.doNotDropContent();

        m_49840_(pLevel, pPos, plateStack);
    }

    /**
     * Reached from m_6256_ only when the plate is non-empty and the player holds silk touch.
     */
    private static void breakPlateWithContents(PlateBlockBlockEntity pPlateEntity, Player pPlayer, Level pLevel, BlockPos pPos) {
        if (pLevel.f_46443_) {
            // Only the server breaks the plate.
            return;
        }

        // The state and block are read before m_7471_ clears the position, because the stat and
        // particles need them.
        BlockState state = pLevel.m_8055_(pPos);
        Block block = state.m_60734_();

        dropPlateStackWithContents(pPlateEntity, pLevel, pPos);
        playBreakEffects(pLevel, pPlayer, pPos, state);
        pLevel.m_7471_(pPos, false);
        pPlayer.m_36246_(Stats.f_12949_.m_12902_(block));

        // Same exhaustion as breaking a block by hand.
        pPlayer.m_36399_(0.005F);

        pLevel.m_142346_(pPlayer, GameEvent.f_157794_, pPos);
    }

    // Picks the plate up with its contents into the empty hand, the inventory, or a held tray.
    private InteractionResult pickUpPlate(PlateBlockBlockEntity pPlateEntity, Player pPlayer, Level pLevel, BlockPos pPos) {
        // Uses the selected hotbar stack directly rather than the hand passed to the use event.
        ItemStack selectedItemStack = pPlayer.m_150109_().m_36056_();

        boolean isTray = selectedItemStack.m_204117_(ModTags.Items.TRAYS);
        boolean didAddToTray = false;
        if (selectedItemStack.m_41619_()) {
            // Put the plate into the empty selected slot.
            boolean didAddToHotbar = pPlayer.m_150109_().m_36040_(pPlayer.m_150109_().f_35977_, pPlateEntity.getItem());

            if (!didAddToHotbar) {
                return InteractionResult.FAIL;
            }
        } else if (!isTray) {
            // This branch has no failure check, so the plate is removed whatever happens to the
            // item.
            pPlayer.m_150109_().m_150079_(pPlateEntity.getItem());
        } else {
            didAddToTray = TrayItem.addPlateToTray(selectedItemStack, pPlateEntity.getItem());
        }

        // A tray that refuses the plate leaves the plate standing.
        if (isTray && !didAddToTray) {
            return InteractionResult.FAIL;
        }

        pPlateEntity.doNotDropContent(); // Make sure the inventory isn't dropped if it is broken.
        pLevel.m_7471_(pPos, false);
        // Records the stat for this block.
        pPlayer.m_36246_(Stats.f_12949_.m_12902_(this));

        // Short cooldown on all plate items.
        for(Block plateType : DinnerwareBlocks.getKnownPlateBlocksIterable()){
            // Puts a 5-tick cooldown on every known plate item, not only this material.
            pPlayer.m_36335_().m_41524_(plateType.m_5456_(), 5);
        }

        if (didAddToTray) {
            // Trays get the same 5-tick cooldown, but only when the plate went onto one.
            for(Item trayType : DinnerwareItems.getTrayItemsArray()){
                pPlayer.m_36335_().m_41524_(trayType, 5);
            }

            TrayItem.checkAndAwardTheOneTrayAdvancement(selectedItemStack, pPlayer);
            TrayItem.playInsertSound(pPlayer, false);
        } else {
            // The pitch is 0.8 plus a random value below 0.4, so it falls in the range 0.8 to 1.2.
            pPlayer.m_5496_(SoundEvents.f_12019_, 0.8F, 0.8F + pLevel.m_213780_().m_188501_() * 0.4F);
        }
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    private InteractionResult attemptEat(Level pLevel, BlockPos pPos, BlockHitResult pHit, PlateBlockBlockEntity pEntity, Player pPlayer) {
        // Each eating mode returns a slot index, or -1 when nothing matches.
        int slotToEat = switch (DinnerwareConfig.eatingMode()) {
            case QUEUE -> getSlotToEatQueue(pEntity);
            case ROUND_ROBIN -> getSlotToEatRoundRobin(pEntity);
            case AIMING -> getSlotToEatAim(pHit, pEntity, pLevel.m_8055_(pPos));
        };

        // No slot to eat from.
        if (slotToEat == -1) return InteractionResult.PASS;

        // The slot may still be empty, for example when round-robin or aiming points at one.
        ItemStack itemStack = pEntity.getStackInSlot(slotToEat);
        if (itemStack.m_41619_() || itemStack == ItemStack.f_41583_) return InteractionResult.PASS; // Just making sure.

        FoodProperties foodProperties = PlatformHooks.getFoodProperties(itemStack, pPlayer);
        boolean isFood = foodProperties != null;
        // Always-edible food skips the hunger check below.
        boolean isFoodAndCanAlwaysBeEaten = foodProperties != null && foodProperties.m_38747_();

        // The item can't be eaten when it isn't food, or when the player can't eat right now.
        if (!isFoodAndCanAlwaysBeEaten && (!pPlayer.m_36391_(DinnerwareConfig.allowOvereating()) || !isFood)) {
            if (DinnerwareConfig.eatingMode() == DinnerwareEatingMode.ROUND_ROBIN) pEntity.eatingAttemptClick();
            return InteractionResult.PASS;
        }

        // The blacklist is checked only after the item proves edible, so the message appears only
        // for food that could otherwise be eaten.
        if (DinnerwareConfig.isInFoodBlacklist(itemStack.m_41720_())) {
            pPlayer.m_5661_(Component.m_237115_("block.dinnerware.plate.food_blacklist_message").m_130940_(ChatFormatting.RED), true);
            return InteractionResult.PASS;
        }

        if (itemStack.m_41720_() instanceof BowlFoodItem || itemStack.m_41720_() instanceof SuspiciousStewItem) {
            // Bowl-based foods drop a fresh Items.f_42399_ stack at the block's corner
            // coordinates, not its centre.
            Containers.m_18992_(pLevel, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), new ItemStack(Items.f_42399_));
        } else {
            // Soup is already handled, so this is just for mod items.
            if (PlatformHooks.hasCraftingRemainingItem(itemStack)) {
                Containers.m_18992_(pLevel, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), PlatformHooks.getCraftingRemainingItem(itemStack));
            }
        }

        // Particles use a copy because the stack is consumed just below.
        if (!pLevel.f_46443_ && pPlayer instanceof ServerPlayer serverPlayer) {
            PlatformHooks.broadcastEatingParticles(serverPlayer, itemStack.m_41777_());
        }

        // The player eats through the stack's own finishing logic, and eatFromSlot then updates
        // the plate slot.
        itemStack.m_41671_(pLevel, pPlayer);
        pLevel.m_142346_(pPlayer, GameEvent.f_157806_, pPos);

        pEntity.eatFromSlot(slotToEat);
        return InteractionResult.SUCCESS;
    }

    private int getSlotToEatQueue(PlateBlockBlockEntity pEntity) {
        // Queue mode always takes the first non-empty slot found by the block entity.
        OptionalInt firstNonEmptySlotOptional = pEntity.getFirstNonEmptySlot(true);
        if (firstNonEmptySlotOptional.isEmpty()) return -1;
        return firstNonEmptySlotOptional.getAsInt();
    }

    private int getSlotToEatRoundRobin(PlateBlockBlockEntity pEntity) {
        // The block entity tracks the current round-robin slot; attemptEat reports failed attempts
        // to it.
        return pEntity.getRoundRobinCurrentEatingSlot();
    }

    private int getSlotToEatAim(BlockHitResult pHit, PlateBlockBlockEntity pEntity, BlockState pBlockState) {
        // Layout code from the block entity: 1 is the middle, 2 is left and right, 3 adds a back
        // slot, and 4 and 5 are a front slot 0 or 1 plus a back slot 2.
        int slotsPositions = pEntity.getSlotStacksPositions();

        Direction plateDir = pBlockState.m_61143_(HorizontalDirectionalBlock.f_54117_);
        // The hit position is taken relative to the direction the plate faces.

        if (pHit.m_82434_() == Direction.UP) {
            Pair<Double, Double> blockHitLoc = DinnerwareHelper.getBlockHitPos(pHit, plateDir);

            double hor = blockHitLoc.getFirst();
            double vert = blockHitLoc.getSecond();

            switch (slotsPositions) {
                case 1: // Middle.
                    // In the middle layout, any hit in the central square eats from the first
                    // non-empty slot.
                    if (isInRange(hor, .32, .68) && isInRange(vert, .32, .68)) {
                        OptionalInt slot = pEntity.getFirstNonEmptySlot(false);
                        return slot.isPresent() ? slot.getAsInt() : -1;
                    }

                    return -1;
                case 2: // Left & Right side, based on right to left option.
                    // The config swaps which half counts as slot 0. Example: hor 0.6 without
                    // right-to-left falls in 0.541 to 0.740, which is slot 1; with right-to-left
                    // it is slot 0.
                    if (DinnerwareConfig.rightToLeft()) {
                        if (isInRange(hor, 0.461, 0.740) && isInRange(vert, 0.320, 0.650)) {
                            return 0;
                        } else if (isInRange(hor, 0.260, 0.460) && isInRange(vert, 0.32, 0.650)) {
                            return 1;
                        }
                    } else {
                        if (isInRange(hor, 0.260, 0.540) && isInRange(vert, 0.320, 0.650)) {
                            return 0;
                        } else if (isInRange(hor, 0.541, 0.740) && isInRange(vert, 0.32, 0.650)) {
                            return 1;
                        }
                    }

                    return -1;
                case 3: // Left, Right, Back.
                    if (DinnerwareConfig.rightToLeft()) {
                        if (isInRange(hor, 0.461, 0.740) && isInRange(vert, 0.240, 0.570)) {
                            return 0;
                        } else if (isInRange(hor, 0.260, 0.460) && isInRange(vert, 0.240, 0.570)) {
                            return 1;
                        }
                    } else {
                        if (isInRange(hor, 0.260, 0.540) && isInRange(vert, 0.240, 0.570)) {
                            return 0;
                        } else if (isInRange(hor, 0.541, 0.740) && isInRange(vert, 0.240, 0.570)) {
                            return 1;
                        }
                    }

                    // Back middle.
                    if (isInRange(hor, 0.260, 0.740) && isInRange(vert, 0.571, 0.780)) {
                        return 2;
                    }

                    return -1;
                case 4:
                    // Layouts 4 and 5 share the same front and back boxes and differ only in which
                    // slot the front box picks.
                    if (isInRange(hor, .320, .680) && isInRange(vert, .320, .570)) {
                        return 0;
                    }

                    if (isInRange(hor, 0.260, 0.740) && isInRange(vert, 0.571, 0.780)) {
                        return 2;
                    }

                    return -1;
                case 5:
                    if (isInRange(hor, .320, .680) && isInRange(vert, .320, .570)) {
                        return 1;
                    }

                    if (isInRange(hor, 0.260, 0.740) && isInRange(vert, 0.571, 0.780)) {
                        return 2;
                    }

                    return -1;
                default:
                    // Unknown layout codes never pick a slot.
                    return -1;
            }
        }

        return -1;
    }

    // Fractional part of the value, rounded to three decimal places.
    private double fraction3Places(double value) {
        // Example: 2.34567 gives 0.34567, then 345.67, which rounds to 346 and returns 0.346;
        // negative values keep their sign because of Java's remainder.
        return (double) Math.round((value % 1) * 1000) / 1000;
    }

    private boolean isInRange(double x, double min, double max) {
        // Both ends are inclusive, which is why neighbouring ranges above start 0.001 apart.
        return x >= min && x <= max;
    }
}
