// Stand-in for Minecraft and Fabric Loader: the game's start.
package net.minecraft.client.main;

import java.io.*;
import net.fabricmc.api.*;
import net.minecraft.commands.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class Main {
	public static void loadMods() throws Exception {
		String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		for (String entrypoint : new String[] {"main", "client"}) {
			// Takes only the first class of each entrypoint list; Fabric Loader runs every listed
			// one.
			String name = json.split("\"" + entrypoint + "\"\\s*:\\s*\\[\\s*\"")[1].split("\"")[0];
			Object mod = Class.forName(name).getConstructor().newInstance();
			if (mod instanceof ModInitializer main) main.onInitialize(); else ((ClientModInitializer) mod).onInitializeClient();
		}
	}

	public static void main(String[] args) throws Exception {
		loadMods();
		var server = new MinecraftServer();
		var player = new ServerPlayer(server.overworld);
		server.overworld.addFreshEntity(player);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
			try { server.dispatcher.execute(line, new CommandSourceStack(server, player)); } catch (RuntimeException exception) { System.out.println(exception.getMessage()); }
			server.tick();
		});
	}
}
