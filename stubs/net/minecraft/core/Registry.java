// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<V> {
	public final Map<Identifier, V> entries = new HashMap<>();

	/**
	 * Duplicates overwrite; Minecraft rejects repeated ids.
	 */
	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.entries.put(id, value); return value; }
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.location(), value); }
}
