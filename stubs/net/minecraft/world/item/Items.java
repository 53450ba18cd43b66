// Stand-in for Minecraft.
package net.minecraft.world.item;

public interface Items {
	/**
	 * Every item is made with null properties.
	 */
	Item IRON_AXE = new Item(null), SHIELD = new Item(null), BOW = new Item(null), CROSSBOW = new Item(null), ARROW = new Item(null),
			GOLDEN_APPLE = new Item(null), ENCHANTED_GOLDEN_APPLE = new Item(null), POTION = new Item(null), SPLASH_POTION = new Item(null);
}
