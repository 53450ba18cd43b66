// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Arrow extends Entity {
	public Arrow(Level level, Entity owner, ItemStack pickup, ItemStack weapon) { super(null, level); position = owner.getEyePosition(); }

	/**
	 * Ignores inaccuracy, unlike Minecraft.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) { setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity)); }
}
