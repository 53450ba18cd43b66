// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

/**
 * The provider is only stored in a public map; nothing here builds a renderer from it.
 */
public interface EntityRendererRegistry {
	Map<EntityType<?>, EntityRendererProvider> PROVIDERS = new HashMap<>();

	static void register(EntityType<?> type, EntityRendererProvider provider) { PROVIDERS.put(type, provider); }
}
