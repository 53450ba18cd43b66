// Stand-in for Minecraft.
package net.minecraft.core.registries;

public interface Registries {
	Object ENTITY_TYPE = null, ITEM = null;
}
