// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import java.util.*;

public class CommandDispatcher<S> {
	public final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) { root.then(command); }

	public int execute(String input, S source) {
		ArgumentBuilder<S> node = root;
		Map<String, String> arguments = new HashMap<>();
		for (String word : input.trim().split("\\s+")) {
			ArgumentBuilder<S> literal = node.children.get(word);
			node = literal != null && literal.parser == null ? literal : node.children.values().stream().filter(child -> child.parser != null).findFirst().orElse(new ArgumentBuilder<>(word, null));
			arguments.put(node.name, word);
		}
		// Unknown input throws IllegalArgumentException here; Brigadier throws
		// CommandSyntaxException.
		if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		return node.command.applyAsInt(new CommandContext<>(source, arguments));
	}

	public record CommandContext<S>(S getSource, Map<String, String> arguments) {}
}
