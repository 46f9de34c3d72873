package nicky.pack.classes.Listener;

import nicky.pack.classes.NickyG;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatFormat implements Listener {

	public NickyG plugin;

	public ChatFormat(NickyG plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		//{nick} e {message} come il formato di Bukkit li prende: %1$s e %2$s
		String format = plugin.mex.color(plugin.getConfig().getString("chat-format")).replace("%", "%%");
		// Percent signs are doubled before the placeholders are inserted, so a literal % is not
		// read as a format specifier. "{nick} 100%: {message}" becomes "%1$s 100%%: %2$s".
		e.setFormat(format.replace("{nick}", "%1$s").replace("{message}", "%2$s"));
	}
}
