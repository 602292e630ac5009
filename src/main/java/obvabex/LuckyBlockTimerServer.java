/*
 * Runs one server-wide countdown on the end phase of each server tick. At zero it gives each
 * player from m_6846_().m_11314_() three of the item registered as lucky:lucky_block, then resets.
 */
package obvabex;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class LuckyBlockTimerServer {

    /**
     * Public and static so LuckyBlockTimerOverlay can read it for its display.
     */
    public static int ticksLeft = 6000; // 5 minutes

    public LuckyBlockTimerServer() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        ticksLeft--;

        if (ticksLeft <= 0) {
            // give lucky blocks to every player
            Item luckyBlock = ForgeRegistries.ITEMS.getValue(new ResourceLocation("lucky", "lucky_block"));
            if (luckyBlock != null) {
                for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
                    // Built inside the loop so each player gets a separate stack object.
                    ItemStack stack = new ItemStack(luckyBlock, 3);
                    // m_36176_ is called only when m_36054_ returns false.
                    if (!player.m_150109_().m_36054_(stack)) player.m_36176_(stack, false);
                }
            }
            ticksLeft = 6000; // reset
        }
    }
}
