// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
// The server's part: online players, the command map, the console and the world.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Player> players = new ArrayList<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final World world = new World("world");

	public String getVersion() {
		return "NickyG example host (MC: 1.12.2)";
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Hands out the live, changeable list, where Bukkit gives an unmodifiable view.
	 */
	public List<Player> getOnlinePlayers() {
		return players;
	}

	public Player getPlayer(UUID uuid) {
		for (Player p : players) {
			if (p.getUniqueId().equals(uuid)) {
				return p;
			}
		}
		return null;
	}

	/**
	 * Matches only a whole name, ignoring case, while Bukkit's getPlayer(String) also takes the
	 * best match by name prefix.
	 */
	public Player getPlayer(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	public void registerCommand(PluginCommand command) {
		commands.put(command.getName().toLowerCase(), command);
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	// a command line without its slash, as typed
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
			return false;
		}
	}
}
