// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
// A command of plugin.yml, run by the executor that its plug-in sets.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin owner) {
		super(name);
		this.owner = owner;
	}

	public Plugin getPlugin() {
		return owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Null executor gives false; Bukkit runs the plug-in.
		return executor != null && executor.onCommand(sender, this, label, args);
	}
}
