// Minecraft stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public class Font {

    /**
     * Measures with Java2D's default font, not Minecraft's glyphs.
     */
    private final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics();

    public int m_92895_(String text) {
        return metrics.stringWidth(text);
    }

    public void m_92883_(PoseStack poseStack, String text, float x, float y, int colour) {
        poseStack.graphics().setColor(new Color(colour));
        // Minecraft's y is the text's top.
        poseStack.graphics().drawString(text, x, y + metrics.getAscent());
    }
}
