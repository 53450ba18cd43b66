// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	private final List<Entity> entities = new ArrayList<>();

	public boolean addFreshEntity(Entity entity) { return !entities.contains(entity) && entities.add(entity); }
	public List<Entity> getAllEntities() { return entities; }

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, Entity.AABB box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.getBoundingBox().intersects(box) && predicate.test(entity)).toList();
	}

	/**
	 * Only prunes removed entities and ticks the rest, unlike Minecraft, which also advances time,
	 * weather and chunks.
	 */
	public void tick() {
		entities.removeIf(entity -> entity.removed);
		new ArrayList<>(entities).forEach(Entity::tick);
	}
}
