// Minecraft stand-in.
package net.minecraft.server.players;

import java.util.List;
import net.minecraft.server.level.ServerPlayer;

/**
 * A record here; Minecraft's player list is an abstract class.
 */
public record PlayerList(List<ServerPlayer> m_11314_) {
}
