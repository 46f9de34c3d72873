// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
