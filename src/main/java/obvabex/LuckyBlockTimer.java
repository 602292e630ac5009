/*
 * Counts down a shared static tick counter on the end phase of each server-side player tick. When
 * the counter reaches zero, it gives the player three of the item registered as lucky:lucky_block,
 * sends four text messages and restarts the count. The constructor looks up the item once and
 * registers the instance on the Forge event bus, which is what starts the countdown.
 */
package obvabex;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class LuckyBlockTimer {

    /**
     * Static, so every instance and every player's tick decrement the same counter; 6000 ticks at
     * 20 ticks per second is 300 seconds.
     */
    public static int ticksLeft = 6000; // 5 minutes

    private final Item luckyBlock;

    public LuckyBlockTimer() {
        this.luckyBlock = ForgeRegistries.ITEMS.getValue(new ResourceLocation("lucky", "lucky_block"));
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only run on server side, at end of phase
        if (event.phase != TickEvent.Phase.END) return;
        // The pattern match rejects non-server players and binds player for the server-only calls
        // below.
        if (!(event.player instanceof ServerPlayer player)) return;

        ticksLeft--;

        // Using <= rather than == also fires if an outside write to this public field pushes it
        // below zero.
        if (ticksLeft <= 0) {
            if (luckyBlock != null) {
                ItemStack stack = new ItemStack(luckyBlock, 3);
                boolean added = false;

                // Try hotbar first
                for (int i = 0; i < 9; i++) {
                    // Indices 0 to 8 are checked in order, and the stack goes into the first one
                    // for which m_41619_ is true; break stops the same stack landing in two slots.
                    if (player.m_150109_().m_8020_(i).m_41619_()) {
                        player.m_150109_().m_6836_(i, stack);
                        added = true;
                        break;
                    }
                }

                // If hotbar full, drop on ground
                if (!added) {
                    // Reached only when none of indices 0 to 8 qualified.
                    player.m_36176_(stack, false);
                }

                // Fancy chat
                player.m_213846_(Component.m_237113_("§eYou received §63 Lucky Blocks§e!"));

                // Actionbar
                player.m_5661_(Component.m_237113_("§a+3 Lucky Blocks"), true);

                // Title + subtitle
                player.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(
                        Component.m_237113_("§6Lucky Blocks Received!")));
                player.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(
                        Component.m_237113_("§eYou got 3 Lucky Blocks")));
            }

            // Runs even when the lookup gave null, so the counter does not stay at or below zero
            // and fire on every tick.
            ticksLeft = 6000; // reset for next cycle
        }
    }
}
