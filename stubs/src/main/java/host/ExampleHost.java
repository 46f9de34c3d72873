// Example host, a stand-in for a Minecraft server: it loads NickyG as a server does,
// then plays the typed lines of standard input (see README.md), printing what players are shown.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.PlaceholderAPIPlugin;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleHost {

	private Server server;
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		ExampleHost host = new ExampleHost();
		host.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && host.line(line)) {
		}
		host.stop();
	}

	// sets up the server, reads plugin.yml, creates the plug-in and enables it
	public void start() throws Exception {
		server = new Server();
		Bukkit.setServer(server);
		server.getPluginManager().addPlugin(new PlaceholderAPIPlugin());
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, description);
		server.getPluginManager().addPlugin(plugin);
		System.out.println("[host] Enabling " + description.getName() + " v" + description.getVersion());
		plugin.onEnable();
	}

	// every player quits, as on a server stop, then the plug-in is disabled
	public void stop() {
		for (Player p : new ArrayList<>(server.getOnlinePlayers())) {
			quit(p);
		}
		System.out.println("[host] Disabling " + plugin.getName());
		plugin.onDisable();
	}

	// plays one typed line; false on stop
	public boolean line(String line) {
		String[] words = line.trim().split(" +", 3);
		if (words[0].isEmpty() || words[0].startsWith("#")) {
			return true;
		}
		if (words[0].equals("stop")) {
			return false;
		}
		if (words[0].startsWith("/")) {
			server.dispatchCommand(server.getConsoleSender(), line.trim().substring(1));
			return true;
		}
		if (words[0].equals("join") && words.length > 1) {
			join(line.trim().split(" +"));
			return true;
		}
		Player p = Bukkit.getPlayer(words.length > 1 ? words[1] : "");
		if (words[0].equals("quit") && p != null) {
			quit(p);
			return true;
		}
		p = Bukkit.getPlayer(words[0]);
		String rest = words.length > 2 ? words[2] : "";
		if (p == null || words.length < 2) {
			System.out.println("[host] Unknown line or player not online: " + line);
		} else if (words[1].startsWith("/")) {
			p.performCommand((words[1] + " " + rest).trim().substring(1));
		} else if (words[1].equals("click") && p.getOpenInventory() != null && rest.matches("\\d+")) {
			server.getPluginManager().callEvent(new InventoryClickEvent(p.getOpenInventory(), Integer.parseInt(rest)));
		} else if (words[1].equals("chat")) {
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, rest);
			server.getPluginManager().callEvent(chat);
			System.out.println("[chat] " + String.format(chat.getFormat(), p.getDisplayName(), chat.getMessage()));
		} else if (words[1].equals("placeholder")) {
			System.out.println("[placeholder] " + PlaceholderAPI.setPlaceholders(p, rest));
		} else {
			System.out.println("[host] Unknown line: " + line);
		}
		return true;
	}

	private void join(String[] words) {
		if (Bukkit.getPlayer(words[1]) != null) {
			System.out.println("[host] " + words[1] + " is online already");
			return;
		}
		Player p = new Player(words[1], Arrays.copyOfRange(words, 2, words.length));
		server.getOnlinePlayers().add(p);
		System.out.println("[join] " + p.getName());
		server.getPluginManager().callEvent(new PlayerJoinEvent(p));
	}

	private void quit(Player p) {
		System.out.println("[quit] " + p.getName());
		server.getPluginManager().callEvent(new PlayerQuitEvent(p));
		server.getOnlinePlayers().remove(p);
	}
}
