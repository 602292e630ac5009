// Minecraft stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;

/**
 * Not a Packet here, with no serialization, unlike Minecraft.
 */
public record ClientboundSetSubtitleTextPacket(Component text) {
}
