// Stand-in for Minecraft.
package net.minecraft.server;

import com.mojang.brigadier.*;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
	public final ServerLevel overworld = new ServerLevel(), nether = new ServerLevel();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public MinecraftServer() { CommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(dispatcher, null, null)); }
	/**
	 * Only two levels here; Minecraft also has the End.
	 */
	public List<ServerLevel> getAllLevels() { return List.of(overworld, nether); }
	public void tick() { getAllLevels().forEach(ServerLevel::tick); }
}
