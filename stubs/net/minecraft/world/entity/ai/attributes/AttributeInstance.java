// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private double value;

	public AttributeInstance(double value) { this.value = value; }
	/**
	 * Returns the stored value as is; Minecraft's value also applies any modifiers.
	 */
	public double getValue() { return value; }
	public void setBaseValue(double value) { this.value = value; }
}
