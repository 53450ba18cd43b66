// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
	public boolean creative;

	public Player(Level level) { super(null, level); }
	/**
	 * Reads a plain field rather than the player's game mode.
	 */
	public boolean isCreative() { return creative; }
}
