// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public interface CreativeModeTabs {
	Identifier SPAWN_EGGS = new Identifier("minecraft", "spawn_eggs");
}
