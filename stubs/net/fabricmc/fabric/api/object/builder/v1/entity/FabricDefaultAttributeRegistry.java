// Stand-in for Fabric API.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public interface FabricDefaultAttributeRegistry {
	Map<EntityType<?>, Map<Attributes, Double>> ATTRIBUTES = new HashMap<>();

	/**
	 * Keeps the builder's live map instead of building it, so later add calls still change the
	 * stored values.
	 */
	static void register(EntityType<?> type, AttributeSupplier.Builder builder) { ATTRIBUTES.put(type, builder.values); }
}
