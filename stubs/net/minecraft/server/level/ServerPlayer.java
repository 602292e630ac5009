// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {

    /**
     * Built from the player alone; Minecraft attaches the connection at login.
     */
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);

    public ServerPlayer(String name) {
        super(name);
    }

    public void m_213846_(Component message) {
        m_5661_(message, false);
    }
}
