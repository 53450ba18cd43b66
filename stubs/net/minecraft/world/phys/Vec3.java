// Stand-in for Minecraft.
package net.minecraft.world.phys;

public class Vec3 {
	public final double x, y, z;

	public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
	public Vec3 subtract(Vec3 other) { return add(-other.x, -other.y, -other.z); }
	public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
	public double length() { return Math.sqrt(x * x + y * y + z * z); }
	/**
	 * Near-zero vectors come back unchanged here; Minecraft returns zero.
	 */
	public Vec3 normalize() { return length() < 1.0E-4 ? this : scale(1.0 / length()); }
	public Vec3 yRot(float angle) { double cos = Math.cos(angle), sin = Math.sin(angle); return new Vec3(x * cos + z * sin, y, z * cos - x * sin); }
}
