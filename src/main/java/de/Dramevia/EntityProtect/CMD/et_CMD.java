/*
 * Handles the etmenu command: a player with the Server.EP.MENU permission or op status gets the
 * entity menu from Methoden. Other players are refused, and a sender that is not a player gets a
 * prefixed error.
 */
package de.Dramevia.EntityProtect.CMD;

import de.Dramevia.EntityProtect.Main.main;
import de.Dramevia.EntityProtect.Utils.Methoden;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class et_CMD implements CommandExecutor {
	
	private main main;

	public et_CMD(main main) {
		this.main = main;
	}
	

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String lable, String[] args) {
		if(s instanceof Player) {
			Player p = (Player) s;
			
			if(p.hasPermission("Server.EP.MENU") || p.isOp()) {
				
				if(cmd.getName().equalsIgnoreCase("etmenu")) {
					
					new Methoden().openETMenue(p);
					
				}
			} else {
				p.sendMessage("§4§lYou have not permission!");
			}
			
		} else {
			s.sendMessage(main.pre + "§4§lYou must be a Player");
		}
		// Every branch returns true, so Bukkit never prints the command's usage text.
		return true;
	}
}
