// Stand-in for the Bukkit API: a player on the stand-in server; what it sees goes to the console.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender implements Entity {
	private GameMode gameMode = GameMode.SURVIVAL;
	private InventoryView view;

	public Player(String name) {
		super(name);
	}

	public EntityType getType() {
		return EntityType.PLAYER;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	/**
	 * Null when nothing is open; Bukkit returns the player's own inventory view instead.
	 */
	public InventoryView getOpenInventory() {
		return view;
	}

	public InventoryView openInventory(Inventory inv) {
		List<String> slots = new ArrayList<>();
		for(int i = 0; i < inv.getSize(); i++) {
			ItemStack item = inv.getItem(i);
			if(item != null && !" ".equals(item.getItemMeta().getDisplayName())) {
				slots.add(i + " " + item.getType() + " " + item.getItemMeta().getDisplayName());
			}
		}
		print("opens \"" + inv.title + "\" (" + inv.getSize() + " slots): " + String.join(" | ", slots));
		return view = new InventoryView(inv);
	}

	/**
	 * Fires no InventoryCloseEvent, unlike Bukkit.
	 */
	public void closeInventory() {
		view = null;
		print("closes the inventory");
	}
}
