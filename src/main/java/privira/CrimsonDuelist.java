/*
 * Registers the duelist mob type and its spawn egg at start-up, gives the type its default
 * attributes, adds the egg to the spawn-egg creative tab, and installs a pvpbot command. The
 * entity type is kept in a static field that the egg factory, the attribute registration, the
 * command and the client renderer all read, so it must be registered first. The command either
 * spawns one bot at a chosen difficulty beside the calling player or discards every bot it finds
 * across all of the server's levels.
 */
package privira;

import com.mojang.brigadier.arguments.StringArgumentType;

import privira.entity.CrimsonDuelistEntity;

import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CrimsonDuelist implements ModInitializer {
	/**
	 * Namespace for every identifier built by id(), and also the logger's name.
	 */
	public static final String MOD_ID = "crimson-duelist-ov3332nv";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until onInitialize assigns it once; the command, the egg factory and the client
	 * renderer all read it afterwards.
	 */
	public static EntityType<CrimsonDuelistEntity> ENTITY_TYPE;
	public static Item SPAWN_EGG;

	@Override
	public void onInitialize() {
		// Registered with a 0.6 by 1.95 hitbox; this must come before the egg, whose properties
		// capture ENTITY_TYPE.
		ENTITY_TYPE = registerEntity(
				"privira",
				EntityType.Builder
						.of(CrimsonDuelistEntity::new, MobCategory.MONSTER)
						.sized(0.6F, 1.95F)
		);

		SPAWN_EGG = registerSpawnEgg(
				"privira_spawn_egg",
				properties -> new SpawnEggItem(properties.spawnEgg(ENTITY_TYPE))
		);

		// Gives every instance of the type its base health, speed, damage and follow range from
		// the entity's builder.
		FabricDefaultAttributeRegistry.register(ENTITY_TYPE, CrimsonDuelistEntity.createCrimsonDuelistAttributes());
		CreativeModeTabEvents
				.modifyOutputEvent(CreativeModeTabs.SPAWN_EGGS)
				.register(output -> output.accept(SPAWN_EGG));
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				dispatcher.register(Commands.literal("pvpbot")
						.then(Commands.literal("spawn")
								.then(Commands.argument("difficulty", StringArgumentType.word())
										.suggests((context, builder) -> SharedSuggestionProvider.suggest(List.of("easy", "medium", "hard", "insane"), builder))
										.executes(context -> {
											// A non-player source such as the console makes this
											// throw, so the command fails before any parsing.
											ServerPlayer player = context.getSource().getPlayerOrException();
											CrimsonDuelistEntity.Difficulty difficulty;
											try {
												// Parsing is case-insensitive, so "Hard" works; any
												// other word makes valueOf throw, and the command
												// reports failure with result 0.
												difficulty = CrimsonDuelistEntity.Difficulty.parse(StringArgumentType.getString(context, "difficulty"));
											} catch (IllegalArgumentException exception) {
												context.getSource().sendFailure(Component.literal("Difficulty must be easy, medium, hard, or insane."));
												return 0;
											}

											ServerLevel level = player.level();
											CrimsonDuelistEntity bot = new CrimsonDuelistEntity(ENTITY_TYPE, level);
											bot.setDifficulty(difficulty);
											// Keeps the spawned bot from despawning naturally when
											// players move away.
											bot.setPersistenceRequired();
											// Places the bot 2 blocks along both x and z from the
											// player, facing the player's yaw with level pitch.
											bot.snapTo(player.getX() + 2.0, player.getY(), player.getZ() + 2.0, player.getYRot(), 0.0F);
											// addFreshEntity returns false when the level refuses
											// the entity; the command then returns 0 instead of 1.
											if (!level.addFreshEntity(bot)) {
												context.getSource().sendFailure(Component.literal("Could not spawn the Crimson Duelist."));
												return 0;
											}
											// The true flag also broadcasts the message to server
											// operators.
											context.getSource().sendSuccess(
													() -> Component.literal("Spawned Crimson Duelist (" + difficulty.name().toLowerCase(Locale.ROOT) + ")."),
													true
											);
											return 1;
										})))
						.then(Commands.literal("despawn")
								.executes(context -> {
									int removed = 0;
									// Scans every level of the server, discarding and counting
									// each bot found; the count becomes the command's result.
									for (ServerLevel level : context.getSource().getServer().getAllLevels()) {
										for (Entity entity : level.getAllEntities()) {
											if (entity instanceof CrimsonDuelistEntity) {
												entity.discard();
												removed++;
											}
										}
									}
									// Copied into an effectively final local because the message
									// lambda cannot capture the mutated counter.
									int count = removed;
									context.getSource().sendSuccess(() -> Component.literal("Removed " + count + " Crimson Duelist bot(s)."), true);
									return count;
								}))));
	}

	/**
	 * Builds an identifier in this mod's namespace, e.g. id("privira") gives namespace MOD_ID with
	 * path privira.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	private static EntityType<CrimsonDuelistEntity> registerEntity(String path, EntityType.Builder<CrimsonDuelistEntity> builder) {
		Identifier id = id(path);
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, id, builder.build(ResourceKey.create(Registries.ENTITY_TYPE, id)));
	}

	/**
	 * The item key is created and stored on the properties before the factory builds the item, so
	 * the item is constructed with its registry id already set.
	 */
	private static Item registerSpawnEgg(String path, Function<Item.Properties, Item> factory) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id(path));
		return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
	}
}
