// Minecraft stand-in.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public record ServerGamePacketListenerImpl(ServerPlayer player) {

    /**
     * Prints the packet instead of sending it.
     */
    public void m_9829_(Object packet) {
        System.out.println(player + " " + packet);
    }
}
