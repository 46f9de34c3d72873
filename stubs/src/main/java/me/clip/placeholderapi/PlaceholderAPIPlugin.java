// Stand-in for PlaceholderAPI, for the example host and the tests: not PlaceholderAPI's code.
// Its plug-in, present in the server.
package me.clip.placeholderapi;

import org.bukkit.plugin.Plugin;

public class PlaceholderAPIPlugin implements Plugin {

	@Override
	public String getName() {
		return "PlaceholderAPI";
	}
}
