// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) { super(level); }
	public ServerLevel level() { return (ServerLevel) level; }
}
