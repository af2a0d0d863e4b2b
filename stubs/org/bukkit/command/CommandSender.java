// Stand-in for the Bukkit API: whoever types a command; its messages go to the stand-in server's console.
package org.bukkit.command;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;

public class CommandSender {
	private final String name;
	private boolean op;
	public final Set<String> permissions = new HashSet<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		print(message);
	}

	protected void print(String text) {
		Bukkit.getServer().print("[" + name + "] " + text);
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}
}
