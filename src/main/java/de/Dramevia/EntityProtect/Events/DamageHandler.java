/*
 * Cancels damage that a player deals to an entity whose type is named in Entity.yml, unless that
 * player is in creative mode. This happens only while the plugin's protection flag is on; with the
 * flag off the event is left uncancelled. Creating the listener registers it with the plugin
 * manager.
 */
package de.Dramevia.EntityProtect.Events;

import de.Dramevia.EntityProtect.Main.main;
import de.Dramevia.EntityProtect.Utils.ConfigManager;

import org.bukkit.GameMode;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DamageHandler implements Listener {
	
	private main main;

	public DamageHandler(main main) {
		this.main = main;
		this.main.getServer().getPluginManager().registerEvents(this, this.main);
	}
	
	ConfigManager cm = new ConfigManager(main);
	
	
	@EventHandler(ignoreCancelled = true)
	public void ondm(EntityDamageByEntityEvent e) {
		
		if(this.main.EDMG) {
			
			if(e.getDamager() instanceof Player) {
				
				// Each name is upper-cased and passed to EntityType.valueOf. A name with no
				// matching type throws, the stack trace is printed, and the loop moves on to the
				// next name.
				for(String ent : this.cm.entitys) {
					
					try {
					EntityType et = EntityType.valueOf(ent.toUpperCase());
					
					if(e.getEntityType() == et) {
						Player p = (Player) e.getDamager();
						
						if(p.getGameMode() == GameMode.CREATIVE) {
							e.setCancelled(false);
						} else {
							e.setCancelled(true);
						}
					}
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
			}
		} else {
			e.setCancelled(false);
		}
		
	}

}
