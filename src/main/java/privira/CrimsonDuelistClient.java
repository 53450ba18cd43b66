/*
 * Registers the client-side renderer for the duelist entity type, reading the static type set by
 * the common initializer.
 */
package privira;

import privira.entity.renderer.CrimsonDuelistEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class CrimsonDuelistClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(CrimsonDuelist.ENTITY_TYPE, CrimsonDuelistEntityRenderer::new);
	}
}
