/*
 * Loads plugins/EntityProtect/Entity.yml when constructed and keeps the Entitys list from that
 * moment in entitys. At startup, checkEntityFile either creates the file with default names or
 * logs the loaded list, and checkisEntity reports which names resolve to an entity type. addEntity
 * and removeEntity read the list from cfg again, change it and write the file at once.
 */
package de.Dramevia.EntityProtect.Utils;

import de.Dramevia.EntityProtect.Main.main;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;

public class ConfigManager {
	
	private main main;

	public ConfigManager(main main) {
		this.main = main;
	}
	
	public File file = new File("plugins/EntityProtect", "Entity.yml");
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	public List<String> entitys = cfg.getStringList("Entitys");
	
	
	public void checkEntityFile() {
		
		if(this.main.EDMG) {
			
			
			if(file.exists()) {
				// 90 is the most the two menu pages show, 45 each; at 90 names or more only the
				// limit message is printed.
				if (this.entitys.size() < 90) {
					
					List<String> entitys = cfg.getStringList("Entitys");
					String out = "";
					
					for(String s : cfg.getStringList("Entitys")) {
						out = out + "§e" + s.toUpperCase()+ "§7; ";
					}
					
					out = out.trim();
					
					Bukkit.getConsoleSender().sendMessage(this.main.pre + "§aEntityProtect List Activated");
					Bukkit.getConsoleSender().sendMessage(this.main.pre + "§6" + entitys.size() + " §aEntitys loaded!");
					Bukkit.getConsoleSender().sendMessage(this.main.pre + "§aEntitys§7: §e" + out);
					Bukkit.getConsoleSender().sendMessage(this.main.pre + "§aFile §6Entitys.yml §ahas been loaded!");
				} else {
					Bukkit.getConsoleSender().sendMessage(this.main.pre + "§cEntity Limit reached §7(§690§7)");
				}
			} else {
				// A missing file is created empty and then filled by createStandardEntityFile, so
				// the first start with protection on writes seven default names.
				try {
					file.createNewFile();
					Bukkit.getConsoleSender().sendMessage(this.main.pre + "§aThe file §6Entity.yml§a was created!");
					
					
					createStandardEntityFile();
					
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else {
			Bukkit.getConsoleSender().sendMessage(this.main.pre + "§cEntityProtect List Disabled");
		}
	}
	
	public void checkisEntity() {
		
		// With 90 or more names the existence check is skipped entirely.
		if(this.entitys.size() < 90){
		
		try {
			Bukkit.getConsoleSender().sendMessage(this.main.pre + "§cCheck entitys for existence ...");
			for(String ent : cfg.getStringList("Entitys")) {
				
				if(EntityType.fromName(ent.toUpperCase()) != null) {
					Bukkit.getConsoleSender().sendMessage(this.main.pre + "§aEntity exists §6" + ent.toUpperCase());
				} else {
					Bukkit.getConsoleSender().sendMessage(this.main.pre + "§cEntity does not exist §6" + ent.toUpperCase());
					Bukkit.getConsoleSender().sendMessage(this.main.pre + "§cCheck this Entity name with §ahttps://hub.spigotmc.org/javadocs/spigot/org/bukkit/entity/EntityType.html");
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		}
		
	}
	
	public void removeEntity(String Entity) {
		List<String> entitys = cfg.getStringList("Entitys");
		// List.remove(Object) drops only the first equal entry and compares case-sensitively, so
		// "cat" does not remove "CAT".
		entitys.remove(Entity);
		cfg.set("Entitys", entitys);
		saveEntityFile();
	}
	
	public void addEntity(String Entity) {
		List<String> entitys = cfg.getStringList("Entitys");
		// Appends without checking for duplicates or for the 90-name limit.
		entitys.add(Entity);
		cfg.set("Entitys", entitys);
		saveEntityFile();
	}
	
	public void createStandardEntityFile() {
		// Starts from whatever the loaded file already lists, which is empty for a file just
		// created.
		List<String> entitys = cfg.getStringList("Entitys");
		
		entitys.add("BEE");
		entitys.add("CAT");
		entitys.add("IRON_GOLEM");
		entitys.add("TRADER_LLAMA");
		entitys.add("VILLAGER");
		entitys.add("ARMOR_STAND");
		entitys.add("PLAYER");
		
		cfg.set("Entitys", entitys);
		saveEntityFile();
		
		Bukkit.getConsoleSender().sendMessage(this.main.pre + "§aEntity List Activated");
		Bukkit.getConsoleSender().sendMessage(this.main.pre + "§6" + entitys.size() + " §aEntitys loaded!");
		
	}
	
	public void saveEntityFile() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
