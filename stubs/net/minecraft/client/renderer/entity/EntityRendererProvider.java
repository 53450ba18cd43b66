// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider {
	/**
	 * Typed to return only a vindicator renderer, where Minecraft's provider may return any entity
	 * renderer.
	 */
	VindicatorRenderer create(Context context);

	class Context {}
}
