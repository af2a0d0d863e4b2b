/*
 * Builds chest menus that show each protected entity name from Entity.yml as an icon. openETMenue
 * fills the menu with black panes, puts the first 45 names in slots 0 to 44 and adds a close
 * barrier; from 45 names on, it also adds a bottom row with a next-page arrow in slot 53.
 * openETMenuePage2 shows names 45 to 89 the same way, starting again at slot 0. The helper methods
 * derive menu sizes and button slots from the name count and turn each name into a labelled icon.
 */
package de.Dramevia.EntityProtect.Utils;

import de.Dramevia.EntityProtect.Main.main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Methoden {
	
	private main main;
	
	/**
	 * Reads its own copy of Entity.yml when the object is created, so a menu shows the file as it
	 * was at that point.
	 */
	ConfigManager cm = new ConfigManager(main);
	
	public int getEntitys() {
		return this.cm.entitys.size();
	}
	
	/**
	 * Picks a chest size with one row more than the names need, keeping a row for the close
	 * button. With exactly 9 names the first and second tests both match and the later one wins,
	 * giving 27; from 37 names on the size stays 54.
	 */
	public int getSize() {
		int size = 0;
		
		if(getEntitys() <= 9) {
			size = 18;
		}
		if(getEntitys() >= 9 && getEntitys() <= 18) {
			size = 27;
		}
		if(getEntitys() >= 19 && getEntitys() <= 27) {
			size = 36;
		}
		if(getEntitys() >= 28 && getEntitys() <= 36) {
			size = 45;
		}
		if(getEntitys() >= 37) {
			size = 54;
		}
		
		return size;
	}
	
	/**
	 * The close button goes in the middle of the last row, at size minus 5: a size of 18 gives 13,
	 * and 54 gives 49.
	 */
	public int getBackButton() {
		int back = 0;
		
		if(getSize() == 18) {
			back = 13;
		}
		if(getSize() == 27) {
			back = 22;
		}
		if(getSize() == 36) {
			back = 31;
		}
		if(getSize() == 45) {
			back = 40;
		}
		if(getSize() == 54) {
			back = 49;
		}
		
		return back;
	}
	/**
	 * Sizes page two from the names beyond the first 45: 50 names give 18, and 80 or more give 54.
	 * Below 45 names the result is 0.
	 */
	public int getOverSize() {
		int size = 0;
		
		if(getEntitys() >= 45 && getEntitys() <= 53) {
			size = 18;
		}
		if(getEntitys() >= 54 && getEntitys() <= 62) {
			size = 27;
		}
		if(getEntitys() >= 63 && getEntitys() <= 70) {
			size = 36;
		}
		if(getEntitys() >= 71 && getEntitys() <= 79) {
			size = 45;
		}
		if(getEntitys() >= 80) {
			size = 54;
		}
		
		return size;
	}
	
	/**
	 * Applies the same middle-of-last-row rule as getBackButton to the page-two size.
	 */
	public int getOverBackButton() {
		int back = 0;
		
		if(getOverSize() == 18) {
			back = 13;
		}
		if(getOverSize() == 27) {
			back = 22;
		}
		if(getOverSize() == 36) {
			back = 31;
		}
		if(getOverSize() == 45) {
			back = 40;
		}
		if(getOverSize() == 54) {
			back = 49;
		}
		
		return back;
	}
	
	public void openETMenue(Player p) {
		Inventory inv = Bukkit.createInventory(null, getSize(), "Entity Protect");
		
		ItemStack holder = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		ItemMeta holderMeta = holder.getItemMeta();
		holderMeta.setDisplayName(" ");
		holder.setItemMeta(holderMeta);
		
		for(int i = 0; i < getSize(); i++) {
			inv.setItem(i, holder);
		}
		
		int s = 0;
		// Page one holds at most 45 entries; entry i goes in slot i.
		if(getEntitys() <= 45) {
		s = getEntitys();
		} else {
			s = 45;
		}
		
		try {
		for(int i = 0; i < s; i++) {
			inv.setItem(i, createSpawnEgg(this.cm.entitys.get(i)));
		}
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		
		inv.setItem(getBackButton(), createItem(Material.BARRIER, 1, "§cClose"));
		
		// With 45 or more names the page-one size is 54, so slots 45 to 53 exist. This row
		// replaces the panes there and puts the close barrier at 49, the same slot getBackButton
		// gives.
		if(getEntitys() >= 45) {
			inv.setItem(45, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
			inv.setItem(46, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
			inv.setItem(47, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
			inv.setItem(48, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
			inv.setItem(49, createItem(Material.BARRIER, 1, "§cClose"));
			inv.setItem(50, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
			inv.setItem(51, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
			inv.setItem(52, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
			inv.setItem(53, createItem(Material.ARROW, 1, "§anext Page"));
		}
		
		
		
		p.openInventory(inv);
	}
	
	public void openETMenuePage2(Player p) {
		Inventory inv = Bukkit.createInventory(null, getOverSize(), "Entity Protect");
		
		ItemStack holder = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		ItemMeta holderMeta = holder.getItemMeta();
		holderMeta.setDisplayName(" ");
		holder.setItemMeta(holderMeta);
		
		for(int i = 0; i < getOverSize(); i++) {
			inv.setItem(i, holder);
		}
		
		int s = 0;
		// Capping at 90 keeps page two to at most 45 names. Names are read from index 45 and
		// shifted back by 45, so name 50 lands in slot 5.
		if(getEntitys() <= 90) {
		s = getEntitys();
		} else {
			s = 90;
		}
		
		try {
		for(int i = 45; i < s; i++) {
			inv.setItem(i - 45, createSpawnEgg(this.cm.entitys.get(i)));
		}
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		
		// The previous-page arrow sits four slots left of the close button, at the start of the
		// last row. For example, 50 names give size 18, so the close button is at 13 and the arrow
		// at 9.
		inv.setItem(getOverBackButton()-4, createItem(Material.ARROW, 1, "§clast Page"));
		
		inv.setItem(getOverBackButton(), createItem(Material.BARRIER, 1, "§cClose"));
		

		// On a full 54-slot page the bottom row is rewritten, keeping the arrow at 45 and the
		// barrier at 49.
		if(getOverSize() == 54) {
			inv.setItem(45, createItem(Material.ARROW, 1, "§clast Page"));
			inv.setItem(46, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
			inv.setItem(47, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
			inv.setItem(48, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
			inv.setItem(49, createItem(Material.BARRIER, 1, "§cClose"));
			inv.setItem(50, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
			inv.setItem(51, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
			inv.setItem(52, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
			inv.setItem(53, createItem(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
		}
		
		
		
		p.openInventory(inv);
	}
	
	/**
	 * The five names listed have a fixed icon in checked. Any other name maps to NAME_SPAWN_EGG,
	 * so "cat" becomes CAT_SPAWN_EGG, or to a name tag if no such material exists.
	 */
	public ItemStack createSpawnEgg(String Entity) {
		ItemStack eg = null;
		
		if(Entity.equalsIgnoreCase("Player") || Entity.equalsIgnoreCase("Iron_Golem") || Entity.equalsIgnoreCase("Armor_Stand") ||
				Entity.equalsIgnoreCase("Mushroom_Cow") || Entity.equalsIgnoreCase("Snowman")) {
			
			eg = checked(Entity);
			
		} else {
			
		Material egg = Material.getMaterial(Entity.toUpperCase()+"_SPAWN_EGG");
		eg = new ItemStack(egg != null ? egg : Material.NAME_TAG);
		ItemMeta egm = eg.getItemMeta();
		egm.setDisplayName("§a" + Entity.toUpperCase());
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§aProtected!");
		egm.setLore(lore);
		eg.setItemMeta(egm);
		
		}
		return eg;
	}
	
	/**
	 * Returns null for any name other than the five it tests; createSpawnEgg calls it only for
	 * those five. Snowman is labelled SNOW_GOLEM and gets a carved pumpkin, like the iron golem.
	 */
	public ItemStack checked(String Entity) {
		ItemStack item = null;
		
		if(Entity.equalsIgnoreCase("Player")) {
			item = createSpawnPlayer("Player", Material.PLAYER_HEAD);
        }
		if(Entity.equalsIgnoreCase("Iron_Golem")) {
			item = createSpawnPlayer("Iron_Golem", Material.CARVED_PUMPKIN);
        }
		if(Entity.equalsIgnoreCase("Armor_Stand")) {
			item = createSpawnPlayer("Armor_Stand", Material.ARMOR_STAND);
        }
		if(Entity.equalsIgnoreCase("Mushroom_Cow")) {
			item = createSpawnPlayer("Mushroom_Cow", Material.MOOSHROOM_SPAWN_EGG);
        }
		if(Entity.equalsIgnoreCase("Snowman")) {
			item = createSpawnPlayer("Snow_Golem", Material.CARVED_PUMPKIN);
        }
		
		return item;
	}
	
	public ItemStack createSpawnPlayer(String Entity, Material mat) {
		ItemStack eg = new ItemStack(mat);
		ItemMeta egm = eg.getItemMeta();
		egm.setDisplayName("§a" + Entity.toUpperCase());
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§aProtected!");
		egm.setLore(lore);
		eg.setItemMeta(egm);
		return eg;
	}
	
	public ItemStack createItem(Material mat, int am, String dn) {
		ItemStack item = new ItemStack(mat, am);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(dn);
		item.setItemMeta(meta);
		return item;
	}

}
