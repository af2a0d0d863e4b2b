// Stand-in for the game server: loads the plug-in and plays a console's commands, hits and clicks.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this class instead loads the plug-in class named in plugin.yml,
 * enables it, and keeps every console line in lines for the tests.
 */
public class Server {
	public final List<String> lines = new ArrayList<>();
	/** Read by JavaPlugin's constructor, before the plug-in's own fields are set. */
	public final PluginDescriptionFile loading = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("console");
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		console.setOp(true);
		plugin = (JavaPlugin) Class.forName(loading.getMain()).getConstructor().newInstance();
		plugin.setEnabled(true);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public void print(String line) {
		lines.add(line);
		System.out.println(line);
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	/** A typed command such as "/etmenu"; an executor that throws is printed and survived. */
	public void command(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch(RuntimeException e) {
			print("[server] " + line + " threw " + e);
		}
	}

	/** hit and click: true when the event is cancelled. */
	public boolean hit(Player player, EntityType type) {
		return call(new EntityDamageByEntityEvent(player, type), player, "hit " + type);
	}

	public boolean click(Player player, int slot) {
		if(player.getOpenInventory() == null) {
			throw new IllegalArgumentException("no inventory open");
		}
		return call(new InventoryClickEvent(player, slot), player, "click " + slot);
	}

	private boolean call(Event event, Player player, String what) {
		pluginManager.callEvent(event);
		print("[" + player.getName() + "] " + what + (event.isCancelled() ? ": cancelled" : ": allowed"));
		return event.isCancelled();
	}

	public void stop() {
		plugin.onDisable();
		plugin.setEnabled(false);
	}

	/** One console line, as the README lists them; false for "stop". */
	public boolean handle(String line) {
		if(line.equals("stop")) {
			return false;
		}
		String[] words = line.split(" ");
		try {
			CommandSender sender = words[0].equals("console") ? console : player(words[0]);
			switch(words[1].startsWith("/") ? "/" : words[1]) {
			case "/": command(sender, line.substring(words[0].length() + 1)); break;
			case "op": sender.setOp(true); break;
			case "perm": sender.permissions.add(words[2]); break;
			case "gamemode": ((Player) sender).setGameMode(GameMode.valueOf(words[2])); break;
			case "hit": hit((Player) sender, EntityType.valueOf(words[2])); break;
			case "click": click((Player) sender, Integer.parseInt(words[2])); break;
			default: throw new IllegalArgumentException("unknown verb");
			}
		} catch(RuntimeException e) {
			print("[server] cannot read \"" + line + "\": " + e.getMessage());
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && server.handle(line);) {
		}
		server.stop();
	}
}
