/*
 * A Vindicator-based mob that fights players with hand-written per-tick logic rather than goals:
 * each server tick it counts down its timers, picks the nearest eligible player, turns toward
 * them, swaps between axe and bow, raises its shield and chooses movement. The Difficulty enum
 * supplies the speed, reaction delay, arrow spread and aggression that scale these timers. The
 * chosen difficulty is saved with the entity and reapplied on load.
 */
package privira.entity;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.monster.illager.Vindicator;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class CrimsonDuelistEntity extends Vindicator {
	private Difficulty difficulty = Difficulty.MEDIUM;
	/**
	 * Ticks until chooseMovement may run again; reset to reactionTicks plus 0 to 2.
	 */
	private int actionCooldown;
	/**
	 * Ticks until the next melee hit or arrow; both attacks share this one counter.
	 */
	private int attackCooldown;
	private int strafeTicks;
	/**
	 * Ticks left to hold the offhand shield up; while positive, melee is suppressed.
	 */
	private int shieldTicks;
	/**
	 * Strafe side, kept until strafeTicks runs out and a new side is drawn.
	 */
	private boolean strafeRight;
	private final Random random = new Random();

	public CrimsonDuelistEntity(EntityType<? extends Vindicator> entityType, Level level) {
		super(entityType, level);
		// Starts with an axe in the main hand and a shield in the offhand; customServerAiStep
		// replaces the main hand every tick it has a target.
		this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_AXE));
		this.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.SHIELD));
	}

	/**
	 * Starts from the Vindicator's attribute set and overrides four values; speed starts at
	 * MEDIUM's 0.28 to match the field's default difficulty.
	 */
	public static AttributeSupplier.Builder createCrimsonDuelistAttributes() {
		return Vindicator.createAttributes()
				.add(Attributes.MAX_HEALTH, 40.0D)
				.add(Attributes.MOVEMENT_SPEED, Difficulty.MEDIUM.speed)
				.add(Attributes.ATTACK_DAMAGE, 6.0D)
				.add(Attributes.FOLLOW_RANGE, 32.0D);
	}

	@Override
	protected void registerGoals() {
		// super is not called, so floating in water is the only goal; targeting, attacking and
		// movement all come from customServerAiStep.
		this.goalSelector.addGoal(0, new FloatGoal(this));
	}

	/**
	 * Also rewrites the base movement speed, so a new difficulty set after spawning or on load
	 * takes effect at once.
	 */
	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
		AttributeInstance speed = this.getAttribute(Attributes.MOVEMENT_SPEED);
		if (speed != null) {
			speed.setBaseValue(difficulty.speed);
		}
	}

	public Difficulty getDifficulty() {
		return this.difficulty;
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		output.putString("Difficulty", this.difficulty.name());
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		// A missing key falls back to the current difficulty's name, and setDifficulty reapplies
		// that level's speed.
		this.setDifficulty(Difficulty.parse(input.getStringOr("Difficulty", this.difficulty.name())));
	}

	@Override
	protected void customServerAiStep(ServerLevel serverLevel) {
		super.customServerAiStep(serverLevel);

		// Each counter drops by one per tick and stops at zero.
		if (this.attackCooldown > 0) {
			this.attackCooldown--;
		}
		if (this.actionCooldown > 0) {
			this.actionCooldown--;
		}
		if (this.strafeTicks > 0) {
			this.strafeTicks--;
		}
		if (this.shieldTicks > 0) {
			this.shieldTicks--;
		}

		Player target = findTarget(serverLevel);
		// With no player in range the bot clears its target, halts pathing and lowers its shield.
		if (target == null) {
			this.setTarget(null);
			this.getNavigation().stop();
			this.stopUsingItem();
			return;
		}

		this.setTarget(target);
		this.trackTarget(target);
		double distance = this.distanceTo(target);
		boolean playerShielding = target.isBlocking();
		boolean playerBow = target.isUsingItem() && (target.getUseItem().is(Items.BOW) || target.getUseItem().is(Items.CROSSBOW));
		boolean playerHealing = this.isHealing(target);
		// The player counts as jumping only while airborne and still rising faster than 0.12
		// blocks per tick.
		boolean playerJumping = !target.onGround() && target.getDeltaMovement().y > 0.12;

		// Beyond 9 blocks, against a player who is not blocking, the bot holds a bow; otherwise it
		// holds the axe.
		this.setItemSlot(EquipmentSlot.MAINHAND, distance > 9.0 && !playerShielding ? new ItemStack(Items.BOW) : new ItemStack(Items.IRON_AXE));
		// A player swing past 0.45 of its animation within 4.5 blocks raises the shield for at
		// least reactionTicks + 4 ticks, e.g. 11 on MEDIUM; max keeps any longer block already
		// running.
		if (target.getAttackAnim(0.0F) > 0.45F && distance < 4.5) {
			this.shieldTicks = Math.max(this.shieldTicks, this.difficulty.reactionTicks + 4);
		}

		if (this.shieldTicks > 0) {
			this.startUsingItem(InteractionHand.OFF_HAND);
		} else if (this.isUsingItem()) {
			this.stopUsingItem();
		}

		// Movement is re-chosen only every few ticks: MEDIUM waits 7 to 9 ticks, INSANE 2 to 4,
		// and max ensures at least 1.
		if (this.actionCooldown <= 0) {
			this.chooseMovement(target, distance, playerHealing, playerBow, playerJumping);
			this.actionCooldown = Math.max(1, this.difficulty.reactionTicks + this.random.nextInt(3));
		}

		// The same 9-block rule as the weapon swap selects the ranged attack; melee needs 3.35
		// blocks or less, a ready cooldown and the shield lowered.
		if (distance > 9.0 && !playerShielding) {
			this.fireArrow(serverLevel, target);
		} else if (distance <= 3.35 && this.attackCooldown <= 0 && this.shieldTicks <= 0) {
			this.swing(InteractionHand.MAIN_HAND);
			this.doHurtTarget(serverLevel, target);
			// Aggression shortens the melee gap: MEDIUM gives 20 - 6 = 14 ticks, INSANE 20 - 8 =
			// 12, with 8 as the floor.
			this.attackCooldown = Math.max(8, 20 - (int) (this.difficulty.aggression * 8.0F));
		}

		// At or below 32% health (12.8 of the default 40), a player within 4.5 blocks triggers a
		// retreat every tick, not only when movement is chosen.
		if (this.getHealth() <= this.getMaxHealth() * 0.32 && distance < 4.5) {
			this.retreatFrom(target);
		}
	}

	private Player findTarget(ServerLevel serverLevel) {
		List<Player> nearby = serverLevel.getEntitiesOfClass(
				Player.class,
				this.getBoundingBox().inflate(32.0),
				player -> player.isAlive() && !player.isSpectator() && !player.isCreative()
		);
		// Picks the closest player by squared distance among living, non-spectator, non-creative
		// players within 32 blocks of the hitbox; null when there are none.
		return nearby.stream().min(Comparator.comparingDouble(this::distanceToSqr)).orElse(null);
	}

	private void trackTarget(Player target) {
		this.getLookControl().setLookAt(target, 24.0F, 24.0F);
		double dx = target.getX() - this.getX();
		double dz = target.getZ() - this.getZ();
		// Converts the horizontal offset into a yaw in degrees, minus 90 to match the entity yaw
		// convention, then turns at most 8 degrees per tick toward it; body and head get the same
		// yaw.
		float desiredYaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
		float smoothedYaw = Mth.approachDegrees(this.getYRot(), desiredYaw, 8.0F);
		this.setYRot(smoothedYaw);
		this.setYHeadRot(smoothedYaw);
	}

	/**
	 * Later branches can override earlier navigation: the bow sidestep replaces any approach path
	 * chosen above.
	 */
	private void chooseMovement(Player target, double distance, boolean healing, boolean drawingBow, boolean jumping) {
		// A jumping player makes the bot strafe backward with a small push away, 0.08 horizontally
		// and 0.04 up, and skip the remaining choices.
		if (jumping) {
			Vec3 away = this.position().subtract(target.position()).normalize();
			this.getNavigation().stop();
			this.getMoveControl().strafe(-0.45F, this.strafeRight ? 0.8F : -0.8F);
			this.setDeltaMovement(this.getDeltaMovement().add(away.x * 0.08, 0.04, away.z * 0.08));
			return;
		}

		// Beyond 3.25 blocks, or while the player heals, the bot closes in; dividing speed by 0.25
		// gives a factor of 1.12 on MEDIUM.
		if (distance > 3.25 || healing) {
			this.getNavigation().moveTo(target, this.difficulty.speed / 0.25);
		} else if (this.getHealth() <= this.getMaxHealth() * 0.32) {
			this.retreatFrom(target);
		} else {
			this.getNavigation().stop();
			if (this.strafeTicks <= 0) {
				this.strafeRight = this.random.nextBoolean();
				// A fresh strafe side lasts 36 to 80 ticks.
				this.strafeTicks = 36 + this.random.nextInt(45);
			}
			// Under 2.75 blocks it drifts backward while circling; otherwise it edges forward.
			this.getMoveControl().strafe(distance < 2.75 ? -0.35F : 0.1F, this.strafeRight ? 0.72F : -0.72F);
		}

		if (drawingBow) {
			// Rotates the direction to the player by 1.35 radians to one side and paths 4 blocks
			// that way, moving across the line of fire.
			Vec3 side = target.position().subtract(this.position()).normalize().yRot(this.strafeRight ? 1.35F : -1.35F);
			this.getNavigation().moveTo(this.getX() + side.x * 4.0, this.getY(), this.getZ() + side.z * 4.0, this.difficulty.speed / 0.25);
		}

		// On the ground and within 5 blocks, jumps with chance 0.045 times aggression per
		// decision, e.g. 0.03375 on MEDIUM.
		if (this.onGround() && this.random.nextFloat() < 0.045F * this.difficulty.aggression && distance < 5.0) {
			this.jumpFromGround();
		}
	}

	private void retreatFrom(Player target) {
		Vec3 away = this.position().subtract(target.position()).normalize();
		// Paths 5 blocks directly away in the horizontal plane, keeping the current height.
		this.getNavigation().moveTo(this.getX() + away.x * 5.0, this.getY(), this.getZ() + away.z * 5.0, this.difficulty.speed / 0.25);
	}

	private void fireArrow(ServerLevel serverLevel, Player target) {
		// Shares the melee cooldown, so a recent swing also delays the next arrow.
		if (this.attackCooldown > 0) {
			return;
		}

		Vec3 direction = target.getEyePosition().subtract(this.getEyePosition());
		Arrow arrow = new Arrow(serverLevel, this, new ItemStack(Items.ARROW), new ItemStack(Items.BOW));
		// Raises the aim by 3.5% of the distance to allow for arrow drop, e.g. 0.7 blocks at 20
		// blocks; spread comes from the difficulty.
		arrow.shoot(direction.x, direction.y + direction.length() * 0.035, direction.z, 1.6F, this.difficulty.arrowInaccuracy);
		serverLevel.addFreshEntity(arrow);
		this.swing(InteractionHand.MAIN_HAND);
		// MEDIUM waits 30 - 9 = 21 ticks between arrows and INSANE 18; no listed aggression
		// reaches the 14-tick floor.
		this.attackCooldown = Math.max(14, 30 - (int) (this.difficulty.aggression * 12.0F));
	}

	/**
	 * Only golden apples, enchanted golden apples and drinkable or splash potions in active use
	 * count as healing.
	 */
	private boolean isHealing(Player player) {
		if (!player.isUsingItem()) {
			return false;
		}
		ItemStack active = player.getUseItem();
		return active.is(Items.GOLDEN_APPLE)
				|| active.is(Items.ENCHANTED_GOLDEN_APPLE)
				|| active.is(Items.POTION)
				|| active.is(Items.SPLASH_POTION);
	}

	/**
	 * Per-level tuning: speed is both the base movement attribute and the source of path speed,
	 * reactionTicks delays decisions and lengthens shield holds, arrowInaccuracy is the arrow
	 * spread, and aggression shortens attack cooldowns and raises the jump chance.
	 */
	public enum Difficulty {
		EASY(0.23D, 12, 10.0F, 0.55F),
		MEDIUM(0.28D, 7, 6.0F, 0.75F),
		HARD(0.32D, 4, 3.0F, 0.9F),
		INSANE(0.36D, 2, 1.0F, 1.0F);

		public final double speed;
		public final int reactionTicks;
		public final float arrowInaccuracy;
		public final float aggression;

		Difficulty(double speed, int reactionTicks, float arrowInaccuracy, float aggression) {
			this.speed = speed;
			this.reactionTicks = reactionTicks;
			this.arrowInaccuracy = arrowInaccuracy;
			this.aggression = aggression;
		}

		/**
		 * Case-insensitive under the root locale; an unknown name makes valueOf throw
		 * IllegalArgumentException.
		 */
		public static Difficulty parse(String value) {
			return Difficulty.valueOf(value.toUpperCase(Locale.ROOT));
		}
	}
}
