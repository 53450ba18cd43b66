// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.builder.*;

public interface Commands {
	/**
	 * Both factories return the same builder type, where Minecraft returns literal and required
	 * argument builders.
	 */
	static ArgumentBuilder<CommandSourceStack> literal(String name) { return new ArgumentBuilder<>(name, null); }
	static ArgumentBuilder<CommandSourceStack> argument(String name, Object type) { return new ArgumentBuilder<>(name, type); }
}
