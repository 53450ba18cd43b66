// Stand-in for Minecraft.
package net.minecraft.util;

public interface Mth {
	static float approachDegrees(float current, float target, float step) {
		float difference = ((target - current) % 360.0F + 540.0F) % 360.0F - 180.0F;
		return current + Math.max(-step, Math.min(step, difference));
	}
}
