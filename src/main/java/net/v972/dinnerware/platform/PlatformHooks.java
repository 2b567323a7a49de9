/*
 * Wraps Forge-specific calls behind static methods: opening the plate menu, food and
 * crafting-remainder lookups, and one network channel. The channel carries EatingParticleMessage
 * to the eater and to every player tracking it. registerMessages must run before anything is sent,
 * and DinnerwareForge calls it in its constructor. On the client, each message is passed to
 * EatingParticleClientHandler on the main thread.
 */
package net.v972.dinnerware.platform;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraftforge.network.*;
import net.minecraftforge.network.simple.*;
import net.v972.dinnerware.*;
import net.v972.dinnerware.block.entity.*;
import net.v972.dinnerware.client.network.*;

public final class PlatformHooks {
    /**
     * Both sides must report protocol version "1" to accept each other.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(DinnerwareConstants.id("main"), () -> "1", "1"::equals, "1"::equals);

    public static void registerMessages() {
        // Discriminator 0; another message type would need a different id.
        CHANNEL.registerMessage(0, EatingParticleMessage.class, EatingParticleMessage::encode, EatingParticleMessage::new, EatingParticleMessage::handle);
    }

    public static void openPlateMenu(ServerPlayer pPlayer, PlateBlockBlockEntity pPlateEntity, BlockPos pPos) {
        // NetworkHooks writes the position into the buffer that the client-side PlateMenu
        // constructor reads.
        NetworkHooks.openScreen(pPlayer, pPlateEntity, pPos);
    }

    public static FoodProperties getFoodProperties(ItemStack pStack, Player pPlayer) {
        return pStack.getFoodProperties(pPlayer);
    }

    public static boolean hasCraftingRemainingItem(ItemStack pStack) {
        return pStack.hasCraftingRemainingItem();
    }

    public static ItemStack getCraftingRemainingItem(ItemStack pStack) {
        return pStack.getCraftingRemainingItem();
    }

    public static void broadcastEatingParticles(ServerPlayer pPlayer, ItemStack pFoodStack) {
        // The entity id lets each receiving client find the eater.
        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> pPlayer), new EatingParticleMessage(pPlayer.m_19879_(), pFoodStack));
    }

    public record EatingParticleMessage(int entityId, ItemStack foodStack) {
        EatingParticleMessage(FriendlyByteBuf pBuffer) {
            // Reads the fields in the order encode writes them: the int id first, then the item
            // stack.
            this(pBuffer.readInt(), pBuffer.m_130267_());
        }

        void encode(FriendlyByteBuf pBuffer) {
            pBuffer.writeInt(entityId);
            pBuffer.m_130055_(foodStack);
        }

        void handle(Supplier<NetworkEvent.Context> pContext) {
            // The work is queued to the main thread, and the packet is marked handled right away.
            pContext.get().enqueueWork(() -> EatingParticleClientHandler.handle(entityId, foodStack));
            pContext.get().setPacketHandled(true);
        }
    }
}
