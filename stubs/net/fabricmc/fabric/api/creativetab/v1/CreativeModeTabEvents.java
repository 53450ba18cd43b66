// Stand-in for Fabric API.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public interface CreativeModeTabEvents {
	Map<Identifier, Event<ModifyOutput>> EVENTS = new HashMap<>();

	/**
	 * Tabs are keyed by a plain Identifier here, not Minecraft's ResourceKey.
	 */
	static Event<ModifyOutput> modifyOutputEvent(Identifier tab) { return EVENTS.computeIfAbsent(tab, key -> new Event<>()); }

	interface ModifyOutput { void modifyOutput(Consumer<Item> output); }
}
