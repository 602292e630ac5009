// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

import java.awt.Graphics2D;

/**
 * Holds a Java2D surface, unlike Minecraft's matrix stack.
 */
public record PoseStack(Graphics2D graphics) {
}
