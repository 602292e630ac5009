// Minecraft stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;

public class GuiComponent {

    public static void m_93172_(PoseStack poseStack, int x1, int y1, int x2, int y2, int argb) {
        poseStack.graphics().setColor(new Color(argb, true));
        // Reversed corners draw nothing here; Minecraft's fill swaps them.
        poseStack.graphics().fillRect(x1, y1, x2 - x1, y2 - y1);
    }
}
