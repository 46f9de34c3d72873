/*
 * On quit, saves the current display name as the player's nick and removes the entries that Join
 * added to the shared maps.
 */
package nicky.pack.classes.Listener;

import net.md_5.bungee.api.ChatColor;

import nicky.pack.classes.NickyG;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit implements Listener {

	public NickyG plugin;

	public Quit(NickyG plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		String nick = p.getDisplayName();

		//Salva il nickname attuale
		plugin.tosavenicknames.put(p.getUniqueId(), nick);
		if (plugin.sql.isConnected()) {
			plugin.mysqlgetter.setNick(p.getUniqueId(), nick);
		} else {
			plugin.datafile.saveNick(p, nick);
		}

		String namewocolors = ChatColor.stripColor(nick);
		// The two-argument remove drops the key only while it still maps to this player's UUID, so
		// a nick held by someone else stays registered.
		plugin.nicknames.remove(namewocolors.toLowerCase(), p.getUniqueId());
		// This string must be built exactly as in Join, or the entry is not found.
		plugin.nicked.remove(namewocolors + "§7 == §c" + p.getName());
		plugin.tosavenicknames.remove(p.getUniqueId());
	}
}
