/*
 * Loads the mod once through Main.loadMods, then checks its registrations, commands, combat
 * behaviour and client renderer on a small simulated server. JUnit builds a new test instance for
 * each test, so each test gets a fresh server, levels and player, while registries and event
 * listeners are static and shared by all tests. The overworld field is the level's own live entity
 * list, so adding to it places entities in the world, and list indexes follow insertion order.
 * Commands go through run, with the player as source.
 */
package privira;

import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.minecraft.client.main.*;
import net.minecraft.commands.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import privira.entity.*;

class CrimsonDuelistTest {
	/**
	 * Built only after load has run, so the constructor finds the mod's command callbacks and
	 * fills this dispatcher.
	 */
	final MinecraftServer server = new MinecraftServer();
	final ServerPlayer player = new ServerPlayer(server.overworld);
	final List<Entity> overworld = server.overworld.getAllEntities();

	@BeforeAll
	static void load() throws Exception { Main.loadMods(); }

	/**
	 * Returns the command's int result; input that matches no command throws instead of returning.
	 */
	int run(String command) { return server.dispatcher.execute(command, new CommandSourceStack(server, player)); }

	@Test
	void loadingRegistersTheDuelistAndItsEgg() {
		var egg = (SpawnEggItem) BuiltInRegistries.ITEM.entries.get(CrimsonDuelist.id("privira_spawn_egg"));
		assertSame(egg.type, BuiltInRegistries.ENTITY_TYPE.entries.get(CrimsonDuelist.id("privira")));
		List<Item> eggs = new ArrayList<>();
		CreativeModeTabEvents.EVENTS.get(CreativeModeTabs.SPAWN_EGGS).listeners.forEach(listener -> listener.modifyOutput(eggs::add));
		assertEquals(List.of(egg), eggs);
		var bot = CrimsonDuelist.ENTITY_TYPE.create(server.overworld);
		// Values come out in Attributes enum order: max health, movement speed, attack damage,
		// follow range.
		assertEquals(List.of(40.0, 0.28, 6.0, 32.0), Arrays.stream(Attributes.values()).map(attribute -> bot.getAttribute(attribute).getValue()).toList());
		// FloatGoal is a record, so this matches only a goal list holding a single FloatGoal built
		// for this same bot.
		assertEquals(List.of("MEDIUM", List.of(new FloatGoal(bot)), Items.IRON_AXE, Items.SHIELD),
				List.of(bot.getDifficulty().name(), bot.goalSelector.goals, bot.getItemBySlot(MAINHAND).item(), bot.getItemBySlot(OFFHAND).item()));
	}

	@Test
	void commandsSpawnAndDespawnDuelists() {
		player.snapTo(1, 64, 1, 90, 0);
		assertEquals(List.of(1, 0), List.of(run("pvpbot spawn HARD"), run("pvpbot spawn bogus")));
		// The bot is at index 0 because the player joins the overworld only later in this test.
		CrimsonDuelistEntity bot = (CrimsonDuelistEntity) overworld.get(0), reloaded = CrimsonDuelist.ENTITY_TYPE.create(server.nether);
		Map<String, String> saved = new HashMap<>();
		bot.saveWithoutId(saved::put);
		reloaded.load(saved::getOrDefault);
		// HARD gives a movement speed of 0.32 where the default is 0.28; the copy made in the
		// nether gets HARD back only through the saved map.
		assertEquals(List.of(3.0, 64.0, 3.0, 90.0F, 0.32, true, "HARD"), List.of(bot.getX(), bot.getY(), bot.getZ(), bot.getYRot(), bot.getAttribute(Attributes.MOVEMENT_SPEED).getValue(), bot.persistenceRequired, reloaded.getDifficulty().name()));
		overworld.add(player);
		server.nether.addFreshEntity(reloaded);
		// Counts one duelist in each level; discarded entities stay listed until the next tick,
		// because ServerLevel.tick drops removed ones first.
		assertEquals(2, run("pvpbot despawn"));
		server.tick();
		assertEquals(List.of(List.of(player), List.of()), List.of(overworld, server.nether.getAllEntities()));
	}

	@Test
	void duelistFightsTheNearestSurvivalPlayer() {
		overworld.add(player);
		run("pvpbot spawn hard");
		// Index 1, since the player was added to the overworld before the spawn.
		CrimsonDuelistEntity bot = (CrimsonDuelistEntity) overworld.get(1);
		server.tick();
		// One tick is enough to target the player and strike once: 20 base health minus 6 attack
		// damage leaves 14.
		assertEquals(List.of(player, 14.0F), List.of(bot.getTarget(), player.getHealth()));
		player.snapTo(20, 0, 0, 0, 0);
		for (int tick = 0; tick < 20; tick++) server.tick();
		// After 20 ticks with the player moved away, a third entity moving in +x must exist and
		// the bot must be holding a bow.
		assertTrue(overworld.size() == 3 && overworld.get(2).getDeltaMovement().x > 0 && bot.getItemBySlot(MAINHAND).is(Items.BOW));
		// Creative mode alone must make the player an invalid target, so one tick clears it.
		player.creative = true;
		server.tick();
		assertNull(bot.getTarget());
	}

	@Test
	void clientDrawsTheDuelistWithItsOwnTexture() {
		// The provider gets a null context and the renderer a null state, so neither may be used
		// to pick the texture.
		var texture = EntityRendererRegistry.PROVIDERS.get(CrimsonDuelist.ENTITY_TYPE).create(null).getTextureLocation(null);
		assertEquals(CrimsonDuelist.id("textures/entity/privira.png"), texture);
		// The texture file must also exist on the test classpath under assets.
		assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
	}
}
