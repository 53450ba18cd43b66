// Stand-in for Fabric API.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.commands.*;

public interface CommandRegistrationCallback {
	Event<CommandRegistrationCallback> EVENT = new Event<>();

	void register(CommandDispatcher<CommandSourceStack> dispatcher, Object registryAccess, Object environment);
}
