package de.Dramevia.EntityProtect;

import static org.junit.jupiter.api.Assertions.*;

import de.Dramevia.EntityProtect.Utils.ConfigManager;
import de.Dramevia.EntityProtect.Utils.Methoden;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs in target/, where the plug-in, loaded by the stand-in server, writes plugins/EntityProtect/. */
class EntityProtectTest {
	static final File DIR = new File("plugins/EntityProtect");
	static final File ENTITYS = new File(DIR, "Entity.yml");
	static final String PRE = "[console] §8[§6EntityProtect§8] ";
	Server server;

	/**
	 * Deletes the files only, so each test starts with no config.yml or Entity.yml unless it
	 * writes one before building the Server.
	 */
	@BeforeEach
	void clean() {
		DIR.mkdirs();
		for(File file : DIR.listFiles()) {
			file.delete();
		}
	}

	/**
	 * List.toString already reads as a YAML flow sequence: List.of("BEE", "CAT") gives "Entitys:
	 * [BEE, CAT]", which entitys() loads back as the same list.
	 */
	static void writeEntitys(List<String> names) throws IOException {
		Files.writeString(ENTITYS.toPath(), "Entitys: " + names);
	}

	static List<String> entitys() {
		return YamlConfiguration.loadConfiguration(ENTITYS).getStringList("Entitys");
	}

	static String name(Inventory inv, int slot) {
		return inv.getItem(slot).getItemMeta().getDisplayName();
	}

	@Test
	void enablingWritesTheFilesAndLoadsTheDefaults() throws Exception {
		// With no Entity.yml present, enabling must write config.yml and the seven default types,
		// and report each one on the console.
		server = new Server();
		assertTrue(new File(DIR, "config.yml").exists());
		List<String> defaults = List.of("BEE", "CAT", "IRON_GOLEM", "TRADER_LLAMA", "VILLAGER", "ARMOR_STAND", "PLAYER");
		assertEquals(defaults, entitys());
		for(String name : defaults) {
			assertTrue(server.lines.contains(PRE + "§aEntity exists §6" + name), name);
		}
	}

	@Test
	void aDisabledListWritesNoFileAndAllowsEveryHit() throws Exception {
		// With Activated false, the plug-in must skip Entity.yml and leave hits uncancelled.
		Files.writeString(new File(DIR, "config.yml").toPath(), "Prefix: '&8[&6EntityProtect&8]'\nEntityProtect:\n  Activated: false\n");
		server = new Server();
		assertTrue(server.lines.contains(PRE + "§cEntityProtect List Disabled"));
		assertFalse(ENTITYS.exists());
		assertFalse(server.hit(server.player("alice"), EntityType.VILLAGER));
		// A hit that is cancelled beforehand must stay cancelled, which shows the listener does
		// not reset the flag while the list is off.
		EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(server.player("alice"), EntityType.VILLAGER);
		hit.setCancelled(true);
		server.getPluginManager().callEvent(hit);
		assertTrue(hit.isCancelled());
	}

	@Test
	void onlyPlayersOutsideCreativeAreKeptFromListedTypes() throws Exception {
		server = new Server();
		Player alice = server.player("alice");
		assertTrue(server.hit(alice, EntityType.VILLAGER));
		assertFalse(server.hit(alice, EntityType.ZOMBIE));
		alice.setGameMode(GameMode.CREATIVE);
		assertFalse(server.hit(alice, EntityType.VILLAGER));
	}

	@Test
	void theMenuPagesAndTheirButtons() throws Exception {
		// ITEM_FRAME plus the first 49 spawn-egg names gives 50 entries. Page one shows 45, and
		// entries 45 to 49 land in slots 0 to 4 of page two.
		List<String> names = Stream.concat(Stream.of("ITEM_FRAME"), Arrays.stream(Material.values()).map(Material::name)
				.filter(n -> n.endsWith("_SPAWN_EGG")).map(n -> n.replace("_SPAWN_EGG", ""))).limit(50).toList();
		writeEntitys(names);
		server = new Server();
		Player alice = server.player("alice");
		alice.setOp(true);
		server.command(alice, "/etmenu");
		Inventory page = alice.getOpenInventory().getTopInventory();
		assertEquals(54, page.getSize());
		assertEquals("§anext Page", name(page, 53));

		assertTrue(server.click(alice, 53));
		page = alice.getOpenInventory().getTopInventory();
		assertEquals(18, page.getSize());
		for(int i = 0; i < 5; i++) {
			assertEquals("§a" + names.get(45 + i), name(page, i));
		}
		assertEquals("§clast Page", name(page, 9));
		assertEquals("§cClose", name(page, 13));

		assertTrue(server.click(alice, 9));
		assertEquals(54, alice.getOpenInventory().getTopInventory().getSize());
		// Slot 60 is past the 54-slot page, so the stub's getCurrentItem gives null; the click is
		// still cancelled because the title matches.
		assertTrue(server.click(alice, 60));
		assertTrue(server.click(alice, 49));
		assertNull(alice.getOpenInventory());

		alice.openInventory(Bukkit.createInventory(null, 9, "Chest"));
		assertFalse(server.click(alice, 0));
	}

	@Test
	void addAndRemoveChangeTheFile() throws Exception {
		writeEntitys(List.of("BEE", "CAT"));
		// Adding appends at the end and removing keeps the order of the rest, as the expected list
		// shows.
		new ConfigManager(null).addEntity("ZOMBIE");
		new ConfigManager(null).removeEntity("BEE");
		assertEquals(List.of("CAT", "ZOMBIE"), entitys());
	}

	@Test
	void theMenuSizeRulesAtTheEdgesOfTheirRanges() throws Exception {
		// entries, page size, close slot, page-two size, page-two close slot
		int[][] rules = {{0, 18, 13, 0, 0}, {8, 18, 13, 0, 0}, {9, 27, 22, 0, 0}, {18, 27, 22, 0, 0},
				{19, 36, 31, 0, 0}, {27, 36, 31, 0, 0}, {28, 45, 40, 0, 0}, {36, 45, 40, 0, 0}, {37, 54, 49, 0, 0},
				{44, 54, 49, 0, 0}, {45, 54, 49, 18, 13}, {53, 54, 49, 18, 13}, {54, 54, 49, 27, 22},
				{62, 54, 49, 27, 22}, {63, 54, 49, 36, 31}, {70, 54, 49, 36, 31}, {71, 54, 49, 45, 40},
				{79, 54, 49, 45, 40}, {80, 54, 49, 54, 49}, {90, 54, 49, 54, 49}};
		// Rows pair the first and last entry count of each range. The close slot is always the
		// size minus 5, the middle of the bottom row: 18 gives 13, 54 gives 49. From 45 entries
		// on, a second page appears, growing from 18 to 54 slots, which it reaches at 80 entries.
		for(int[] rule : rules) {
			writeEntitys(Collections.nCopies(rule[0], "BEE"));
			Methoden m = new Methoden();
			assertArrayEquals(rule, new int[] {m.getEntitys(), m.getSize(), m.getBackButton(), m.getOverSize(), m.getOverBackButton()});
		}
	}

	/**
	 * Returns only the lines printed during this command, as a view onto server.lines that is read
	 * before anything else is printed.
	 */
	List<String> etmenu(CommandSender sender) {
		int from = server.lines.size();
		server.command(sender, "/etmenu");
		return server.lines.subList(from, server.lines.size());
	}

	@Test
	void etmenuAnswersOnceAndNeverWithItsUsage() throws Exception {
		server = new Server();
		Player alice = server.player("alice");
		Player bob = server.player("bob");
		alice.setOp(true);
		bob.permissions.add("Server.EP.MENU");
		for(Player p : List.of(alice, bob)) {
			List<String> answer = etmenu(p);
			assertEquals(1, answer.size());
			assertTrue(answer.get(0).startsWith("[" + p.getName() + "] opens \"Entity Protect\""));
		}
		assertEquals(List.of("[carol] §4§lYou have not permission!"), etmenu(server.player("carol")));
		assertEquals(List.of(PRE + "§4§lYou must be a Player"), etmenu(Bukkit.getConsoleSender()));
	}

	@Test
	void theStartUpCheckReportsEveryName() throws Exception {
		writeEntitys(List.of("VILAGER", "BEE"));
		server = new Server();
		// The misspelt name is followed by a hint line, and checking goes on to the next name in
		// file order.
		int wrong = server.lines.indexOf(PRE + "§cEntity does not exist §6VILAGER");
		assertTrue(wrong > 0);
		assertTrue(server.lines.get(wrong + 1).startsWith(PRE + "§cCheck this Entity name with §ahttps://"));
		assertEquals(PRE + "§aEntity exists §6BEE", server.lines.get(wrong + 2));
	}
}
