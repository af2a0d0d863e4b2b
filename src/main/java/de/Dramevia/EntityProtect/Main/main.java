/*
 * Plugin entry point. On enable it reads the protection flag from config.yml, sets up Entity.yml,
 * registers the etmenu executor and creates InvClickHandler and DamageHandler. It logs the plugin
 * version to the console on enable and on disable.
 */
package de.Dramevia.EntityProtect.Main;

import de.Dramevia.EntityProtect.CMD.et_CMD;
import de.Dramevia.EntityProtect.Events.DamageHandler;
import de.Dramevia.EntityProtect.Events.InvClickHandler;
import de.Dramevia.EntityProtect.Utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	/**
	 * The config value Prefix with its & color codes translated, plus a trailing space; it is put
	 * before console and chat messages across the plugin.
	 */
	public String pre = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + " ";
	
	public boolean EDMG = false;
	
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(pre + "§6Plugin version §e" + getDescription().getVersion() + " §aloaded.");
		
		// The flag is read before loadConfig because checkEntityFile chooses its branch on it; a
		// missing key leaves protection off.
		if(getConfig().get("EntityProtect.Activated") != null) {
			EDMG = getConfig().getBoolean("EntityProtect.Activated");
		} else {
			EDMG = false;
		}
		
		if(Bukkit.getServer().getPluginManager().isPluginEnabled(this)) {
			
		loadConfig();
		loadCMD();
		loadEvents();
		
		}
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(pre + "§6Plugin version §e" + getDescription().getVersion() + " §cstopped.");
	}
	
	public void loadConfig() {
		saveDefaultConfig();
		
		new ConfigManager(this).checkEntityFile();
		new ConfigManager(this).checkisEntity();
	}
	
	public void loadCMD() {
		getCommand("etmenu").setExecutor(new et_CMD(this));
	}
	
	public void loadEvents() {
		new InvClickHandler(this);
		
		new DamageHandler(this);
	}

}
