// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.CommandDispatcher.CommandContext;
import java.util.*;
import java.util.function.*;

public class ArgumentBuilder<S> {
	public final String name;
	public final Object parser;
	public final Map<String, ArgumentBuilder<S>> children = new LinkedHashMap<>();
	public ToIntFunction<CommandContext<S>> command;

	public ArgumentBuilder(String name, Object parser) { this.name = name; this.parser = parser; }
	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.put(child.name, child); return this; }
	public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
	/**
	 * Drops the provider, so no suggestions exist, unlike Brigadier.
	 */
	public ArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, String, List<String>> provider) { return this; }
}
