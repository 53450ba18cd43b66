// Stand-in for Minecraft.
package net.minecraft.world.entity.monster.illager;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.level.*;

public class Vindicator extends Entity {
	public final GoalSelector goalSelector = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation();
	private Entity target;
	public boolean persistenceRequired;

	protected Vindicator(EntityType<? extends Vindicator> type, Level level) { super(type, level); registerGoals(); }

	public static AttributeSupplier.Builder createAttributes() { return new AttributeSupplier.Builder(); }

	protected void registerGoals() {}
	protected void customServerAiStep(ServerLevel level) {}
	@Override public void tick() { super.tick(); customServerAiStep((ServerLevel) level); }
	public PathNavigation getNavigation() { return navigation; }
	public MoveControl getMoveControl() { return new MoveControl(); }
	public LookControl getLookControl() { return new LookControl(); }
	public Entity getTarget() { return target; }
	public void setTarget(Entity target) { this.target = target; }
	public void setPersistenceRequired() { persistenceRequired = true; }

	public static class GoalSelector {
		public final List<Object> goals = new ArrayList<>();

		/**
		 * Priority is ignored and goals never run here, unlike Minecraft's selector.
		 */
		public void addGoal(int priority, Object goal) { goals.add(goal); }
	}

	public static class PathNavigation {
		/**
		 * Navigation does nothing here; Minecraft pathfinds and moves the mob.
		 */
		public void moveTo(Entity entity, double speed) {}
		public void moveTo(double x, double y, double z, double speed) {}
		public void stop() {}
	}

	public static class LookControl {
		public void setLookAt(Entity entity, float yMax, float xMax) {}
	}
}
