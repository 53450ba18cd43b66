// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier location) {
	/**
	 * The registry argument is ignored, so keys for one location compare equal across registries.
	 */
	public static <T> ResourceKey<T> create(Object registry, Identifier location) { return new ResourceKey<>(location); }
}
