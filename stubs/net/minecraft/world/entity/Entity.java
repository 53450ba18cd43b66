// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public class Entity {
	protected final Level level;
	private final Map<Attributes, AttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new HashMap<>();
	private float yRot;
	protected Vec3 position = new Vec3(0, 0, 0), deltaMovement = position;
	private ItemStack useItem = ItemStack.EMPTY;
	public float health;
	public boolean onGround = true, removed;

	public Entity(EntityType<?> type, Level level) {
		this.level = level;
		FabricDefaultAttributeRegistry.ATTRIBUTES.getOrDefault(type, Map.of()).forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
		health = getMaxHealth();
	}

	/**
	 * Empty here, so motion never moves the entity, unlike Minecraft.
	 */
	public void tick() {}
	/**
	 * Pitch is ignored here, unlike Minecraft.
	 */
	public void snapTo(double x, double y, double z, float yRot, float xRot) { position = new Vec3(x, y, z); this.yRot = yRot; }
	public Vec3 position() { return position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public Vec3 getEyePosition() { return position.add(0, 1.5, 0); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public boolean onGround() { return onGround; }
	public void jumpFromGround() {}
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public void setYHeadRot(float yHeadRot) {}
	public float distanceTo(Entity other) { return (float) position.subtract(other.position).length(); }
	public double distanceToSqr(Entity other) { return Math.pow(distanceTo(other), 2); }
	/**
	 * A zero-size box at the feet here; Minecraft sizes it from the entity's dimensions.
	 */
	public AABB getBoundingBox() { return new AABB(position, position); }
	public void discard() { removed = true; }
	public boolean isAlive() { return !removed && health > 0; }
	public boolean isSpectator() { return false; }
	public AttributeInstance getAttribute(Attributes attribute) { return attributes.get(attribute); }
	public float getHealth() { return health; }
	public float getMaxHealth() { AttributeInstance max = getAttribute(Attributes.MAX_HEALTH); return max == null ? 20.0F : (float) max.getValue(); }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public void startUsingItem(InteractionHand hand) { useItem = getItemBySlot(EquipmentSlot.values()[hand.ordinal()]); }
	public void stopUsingItem() { useItem = ItemStack.EMPTY; }
	public boolean isUsingItem() { return useItem.item() != null; }
	public ItemStack getUseItem() { return useItem; }
	public boolean isBlocking() { return useItem.is(Items.SHIELD); }
	public void swing(InteractionHand hand) {}
	public float getAttackAnim(float partialTick) { return 0; }
	public void saveWithoutId(ValueOutput output) { addAdditionalSaveData(output); }
	public void load(ValueInput input) { readAdditionalSaveData(input); }
	protected void addAdditionalSaveData(ValueOutput output) {}
	protected void readAdditionalSaveData(ValueInput input) {}
	/**
	 * Takes raw attack damage off health, with no shield, armour or invulnerability check, unlike
	 * Minecraft.
	 */
	public boolean doHurtTarget(ServerLevel level, Entity target) { target.health = Math.max(0, target.health - (float) getAttribute(Attributes.ATTACK_DAMAGE).getValue()); return true; }

	public record AABB(Vec3 min, Vec3 max) {
		public AABB inflate(double d) { return new AABB(min.add(-d, -d, -d), max.add(d, d, d)); }
		public boolean intersects(AABB o) { return min.x < o.max.x && o.min.x < max.x && min.y < o.max.y && o.min.y < max.y && min.z < o.max.z && o.min.z < max.z; }
	}
}
