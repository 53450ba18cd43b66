// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public record CommandSourceStack(MinecraftServer getServer, ServerPlayer player) {
	/**
	 * Throws IllegalStateException here; Minecraft throws CommandSyntaxException.
	 */
	public ServerPlayer getPlayerOrException() { if (player == null) throw new IllegalStateException("A player is required to run this command here"); return player; }
	public void sendSuccess(Supplier<Component> message, boolean broadcast) { System.out.println(message.get().text()); }
	public void sendFailure(Component message) { System.out.println(message.text()); }
}
