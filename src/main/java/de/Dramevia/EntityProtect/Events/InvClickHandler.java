/*
 * Cancels every click in an inventory titled "Entity Protect" and turns the clicked item's display
 * name into a menu action: close, open page two, or reopen page one, each page built by a fresh
 * Methoden. The constructor registers the listener itself, so building it once is enough.
 */
package de.Dramevia.EntityProtect.Events;

import de.Dramevia.EntityProtect.Main.main;
import de.Dramevia.EntityProtect.Utils.Methoden;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InvClickHandler implements Listener {
	
	private main main;

	public InvClickHandler(main main) {
		this.main = main;
		this.main.getServer().getPluginManager().registerEvents(this, this.main);
	}
	
	
	@EventHandler
	public void onclick(InventoryClickEvent e) {
		
		// Both menu pages carry this title; nothing may be taken out of or put into them.
		if(e.getView().getTitle().equals("Entity Protect")) {
			
			e.setCancelled(true);
			
			// Empty slots and items without meta stop here, with the click still cancelled.
			if(e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()) {
				Player p = (Player) e.getWhoClicked();
				String dn = e.getCurrentItem().getItemMeta().getDisplayName();
				
				if(dn.equals("§cClose")) {
					p.closeInventory();
				}
				if(dn.equals("§anext Page")) {
					new Methoden().openETMenuePage2(p);
				}
				if(dn.equals("§clast Page")) {
					new Methoden().openETMenue(p);
				}
			}
		}
		
	}

}
