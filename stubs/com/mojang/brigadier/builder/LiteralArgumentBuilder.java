// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S> {
	public LiteralArgumentBuilder(String name) { super(name, null); }
}
