// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.illager.*;

public record FloatGoal(Vindicator mob) {}
