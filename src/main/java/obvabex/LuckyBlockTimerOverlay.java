/*
 * Draws a centred countdown bar and label on each pre-render overlay event, reading but never
 * changing LuckyBlockTimerServer's static counter. The remaining ticks are turned into minutes and
 * seconds, and the fill width is derived from the elapsed fraction, with a few exact times
 * overriding it. The bar is drawn in layers: a translucent border, a black background, then
 * one-pixel green columns.
 */
package obvabex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LuckyBlockTimerOverlay {

    private final Minecraft mc = Minecraft.m_91087_();

    public LuckyBlockTimerOverlay() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRenderOverlay(RenderGuiOverlayEvent.Pre event) {
        int ticksLeft = LuckyBlockTimerServer.ticksLeft;
        int maxTicks = 6000;
        // Integer division truncates: 5999 ticks gives 299 s, shown as 4m 59s.
        int totalSeconds = ticksLeft / 20;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;

        // Screen width
        int width = mc.m_91268_().m_85445_();
        int barWidth = 200;
        int barHeight = 12;
        int x = width / 2 - barWidth / 2;
        int y = 20;

        // Fill grows as the timer runs down
        float percent = 1.0f - (float) ticksLeft / maxTicks;
        if (percent < 0) percent = 0;
        if (percent > 1) percent = 1;
        int fillWidth = (int) (barWidth * percent);

        // Fixed fill at certain moments
        if (minutes >= 5) {
            fillWidth = 0; // reset
        } else if (minutes == 2 && seconds == 30) {
            fillWidth = barWidth / 2; // half
        } else if (minutes == 0 && seconds == 1) {
            fillWidth = barWidth; // flash full
        }

        // Glow
        int glowAlpha = 0x40000000;
        // Drawn first and 2 pixels larger on each side, so only a border shows around the opaque
        // background; alpha 0x40 is about a quarter opacity.
        GuiComponent.m_93172_(event.getPoseStack(), x - 2, y - 2, x + barWidth + 2, y + barHeight + 2, glowAlpha);

        // Background
        GuiComponent.m_93172_(event.getPoseStack(), x, y, x + barWidth, y + barHeight, 0xFF000000);

        // Bar
        for (int i = 0; i < fillWidth; i++) {
            int color = 0xFF00FF00;
            // Column i is the i-th from the right end, so the fill grows leftward within the bar.
            GuiComponent.m_93172_(event.getPoseStack(), x + (barWidth - i - 1), y, x + (barWidth - i), y + barHeight, color);
        }

        String text = "Lucky Block in: " + minutes + "m " + seconds + "s";
        int textWidth = mc.f_91062_.m_92895_(text);
        // Centred like the bar and placed 5 pixels below it; 0xFFFFFF is white.
        mc.f_91062_.m_92883_(event.getPoseStack(), text, (width - textWidth) / 2f, y + barHeight + 5, 0xFFFFFF);
    }
}
