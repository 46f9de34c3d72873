// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
package org.bukkit.command;

public interface CommandSender {

	String getName();

	boolean hasPermission(String permission);

	void sendMessage(String message);
}
