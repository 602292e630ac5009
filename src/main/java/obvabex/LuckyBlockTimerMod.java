/*
 * Registers itself on the mod event bus when constructed, then creates LuckyBlockTimer and
 * LuckyBlockTimerServer on common setup, and LuckyBlockTimerClient and LuckyBlockTimerOverlay on
 * client setup.
 */
package obvabex;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("luckyblocktimer")
public class LuckyBlockTimerMod {

    public LuckyBlockTimerMod() {
        // Other mods' items are registered after this: the timers start at setup.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @SubscribeEvent
    public void onCommonSetup(FMLCommonSetupEvent event) {
        new LuckyBlockTimer();
        new LuckyBlockTimerServer();
    }

    /**
     * ExampleGame posts this after common setup, so the server-side objects exist first.
     */
    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event) {
        new LuckyBlockTimerClient();
        new LuckyBlockTimerOverlay();
    }
}
