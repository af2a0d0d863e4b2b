// Stand-in for the Bukkit API: a plug-in's base, given its description and data folder by the stand-in server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description = Bukkit.getServer().loading;
	private final File config = new File("plugins/" + description.getName(), "config.yml");
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration loaded;
	private boolean enabled;

	public JavaPlugin() {
		description.getCommands().forEach((name, yml) -> commands.put(name, new PluginCommand(name, (String) yml.get("usage"))));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Unlike Bukkit, this does not call onEnable or onDisable.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	private InputStream bundledConfig() {
		return getClass().getClassLoader().getResourceAsStream("config.yml");
	}

	/** Read once: the data folder's config.yml where it exists, else the bundled one. */
	public FileConfiguration getConfig() {
		// Bukkit also loads the bundled file as defaults for missing keys; here only one file is
		// read.
		if(loaded == null) {
			loaded = config.exists() ? YamlConfiguration.loadConfiguration(config)
					: YamlConfiguration.loadConfiguration(new InputStreamReader(bundledConfig()));
		}
		return loaded;
	}

	public void saveDefaultConfig() {
		if(!config.exists()) {
			try(InputStream in = bundledConfig()) {
				config.getParentFile().mkdirs();
				Files.copy(in, config.toPath());
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
