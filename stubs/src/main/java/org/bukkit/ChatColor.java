// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
package org.bukkit;

public final class ChatColor {

	private ChatColor() {
	}

	public static String stripColor(String input) {
		return net.md_5.bungee.api.ChatColor.stripColor(input);
	}
}
