// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class Item {
	public Item(Properties properties) {}

	public static class Properties {
		public EntityType<?> spawnEggType;

		/**
		 * The key is ignored here; Minecraft stores it as the item's id.
		 */
		public Properties setId(Object key) { return this; }
		public Properties spawnEgg(EntityType<?> type) { spawnEggType = type; return this; }
	}
}
