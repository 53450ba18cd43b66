// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.*;

public interface SharedSuggestionProvider {
	/**
	 * Returns a plain list rather than Minecraft's future of suggestions, and matches prefixes
	 * only.
	 */
	static List<String> suggest(Collection<String> values, String typed) { return values.stream().filter(value -> value.startsWith(typed.toLowerCase())).toList(); }
}
