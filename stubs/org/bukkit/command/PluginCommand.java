// Stand-in for the Bukkit API: a command that plugin.yml declares.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** When the executor returns false, the sender gets the usage. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if(!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage == null ? "/" + getName() : usage.replace("<command>", label));
		}
		return true;
	}
}
