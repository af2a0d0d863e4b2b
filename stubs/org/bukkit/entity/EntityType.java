// Stand-in for the Bukkit API: the entity types of the 1.16 game, each with its game id.
package org.bukkit.entity;

/**
 * Only fromName reads the game ids; Bukkit's EntityType also exposes them through getName and
 * carries type ids and entity classes that this enum leaves out.
 */
public enum EntityType {
	DROPPED_ITEM("item"), EXPERIENCE_ORB, AREA_EFFECT_CLOUD, ELDER_GUARDIAN, WITHER_SKELETON, STRAY, EGG,
	LEASH_HITCH("leash_knot"), PAINTING, ARROW, SNOWBALL, FIREBALL, SMALL_FIREBALL, ENDER_PEARL,
	ENDER_SIGNAL("eye_of_ender"), SPLASH_POTION("potion"), THROWN_EXP_BOTTLE("experience_bottle"), ITEM_FRAME,
	WITHER_SKULL, PRIMED_TNT("tnt"), FALLING_BLOCK, FIREWORK("firework_rocket"), HUSK, SPECTRAL_ARROW,
	SHULKER_BULLET, DRAGON_FIREBALL, ZOMBIE_VILLAGER, SKELETON_HORSE, ZOMBIE_HORSE, ARMOR_STAND, DONKEY, MULE,
	EVOKER_FANGS, EVOKER, VEX, VINDICATOR, ILLUSIONER, MINECART_COMMAND("command_block_minecart"), BOAT,
	MINECART, MINECART_CHEST("chest_minecart"), MINECART_FURNACE("furnace_minecart"),
	MINECART_TNT("tnt_minecart"), MINECART_HOPPER("hopper_minecart"), MINECART_MOB_SPAWNER("spawner_minecart"),
	CREEPER, SKELETON, SPIDER, GIANT, ZOMBIE, SLIME, GHAST, ZOMBIFIED_PIGLIN, ENDERMAN, CAVE_SPIDER, SILVERFISH,
	BLAZE, MAGMA_CUBE, ENDER_DRAGON, WITHER, BAT, WITCH, ENDERMITE, GUARDIAN, SHULKER, PIG, SHEEP, COW, CHICKEN,
	SQUID, WOLF, MUSHROOM_COW("mooshroom"), SNOWMAN("snow_golem"), OCELOT, IRON_GOLEM, HORSE, RABBIT, POLAR_BEAR,
	LLAMA, LLAMA_SPIT, PARROT, VILLAGER, ENDER_CRYSTAL("end_crystal"), TURTLE, PHANTOM, TRIDENT, COD, SALMON,
	PUFFERFISH, TROPICAL_FISH, DROWNED, DOLPHIN, CAT, PANDA, PILLAGER, RAVAGER, TRADER_LLAMA, WANDERING_TRADER,
	FOX, BEE, HOGLIN, PIGLIN, STRIDER, ZOGLIN, PIGLIN_BRUTE, FISHING_HOOK("fishing_bobber"),
	LIGHTNING("lightning_bolt"), PLAYER, UNKNOWN(null);

	private final String name;

	EntityType() {
		this.name = name().toLowerCase();
	}

	EntityType(String name) {
		this.name = name;
	}

	public static EntityType fromName(String name) {
		for(EntityType type : values()) {
			if(type.name != null && type.name.equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}
}
