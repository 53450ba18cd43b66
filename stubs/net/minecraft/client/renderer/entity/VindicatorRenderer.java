// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.resources.*;

public class VindicatorRenderer {
	/**
	 * The context is ignored and no model is built, unlike Minecraft, which bakes the vindicator
	 * model here.
	 */
	public VindicatorRenderer(EntityRendererProvider.Context context) {}
	public Identifier getTextureLocation(IllagerRenderState state) { return new Identifier("minecraft", "textures/entity/illager/vindicator.png"); }
}
