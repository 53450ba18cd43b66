// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public interface Registries {
	ResourceKey<?> ENTITY_TYPE = new ResourceKey<>(new Identifier("minecraft", "entity_type")), ITEM = new ResourceKey<>(new Identifier("minecraft", "item"));
}
