// Stand-in for the Bukkit API: a player clicks a slot of the inventory it has open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Player whoClicked;
	private final InventoryView view;
	private final int slot;

	public InventoryClickEvent(Player whoClicked, int slot) {
		this.whoClicked = whoClicked;
		this.view = whoClicked.getOpenInventory();
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public InventoryView getView() {
		return view;
	}

	public ItemStack getCurrentItem() {
		Inventory inv = view.getTopInventory();
		return slot >= 0 && slot < inv.getSize() ? inv.getItem(slot) : null;
	}
}
