/*
 * Runs a client-side countdown on the end phase of each client tick, but only while a local player
 * exists. At zero it tries to place three of the looked-up item at indices 0 to 8, then at 9 up to
 * the size of f_35974_, and otherwise passes it to m_36176_. It then shows an action-bar message
 * and resets.
 */
package obvabex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class LuckyBlockTimerClient {

    /**
     * Per instance, unlike the static counters in the other classes, so no other class reads it.
     */
    private int ticksLeft = 6000; // 5 minutes

    private final Item luckyBlock;

    public LuckyBlockTimerClient() {
        this.luckyBlock = ForgeRegistries.ITEMS.getValue(new ResourceLocation("lucky", "lucky_block"));
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Ticks with no player skip the decrement, so the countdown pauses rather than runs.
        if (player == null) return;

        ticksLeft--;

        if (ticksLeft <= 0) {
            if (luckyBlock != null) {
                ItemStack stack = new ItemStack(luckyBlock, 3);
                boolean added = false;

                // hotbar first
                for (int i = 0; i < 9; i++) {
                    if (player.m_150109_().m_8020_(i).m_41619_()) {
                        player.m_150109_().m_6836_(i, stack);
                        added = true;
                        break;
                    }
                }

                // if hotbar full, main inventory
                if (!added) {
                    // Starts at 9 so indices already tried are not scanned again; the bound comes
                    // from f_35974_ rather than a fixed count.
                    for (int i = 9; i < player.m_150109_().f_35974_.size(); i++) {
                        if (player.m_150109_().m_8020_(i).m_41619_()) {
                            player.m_150109_().m_6836_(i, stack);
                            added = true;
                            break;
                        }
                    }
                }

                // Still false only if neither scan found an index.
                if (!added) {
                    player.m_36176_(stack, false); // drop on ground if full
                }

                player.m_5661_(Component.m_237113_("§a+3 Lucky Blocks"), true);
            }

            // Reset even when the item lookup gave null.
            ticksLeft = 6000; // reset
        }
    }
}
