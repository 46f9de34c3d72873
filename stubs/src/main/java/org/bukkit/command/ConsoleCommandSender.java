// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public boolean hasPermission(String permission) {
		return true;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to console] " + message);
	}
}
