/*
 * On join, loads the player's stored nick: from MySQL when connected, otherwise from
 * playersData.yml, where a missing entry is filled with the real name. It shows the nick as the
 * display name, and as the tab-list name when show-in-list is on. It then registers the nick in
 * the plugin's shared maps, which Quit clears again.
 */
package nicky.pack.classes.Listener;

import net.md_5.bungee.api.ChatColor;

import nicky.pack.classes.NickyG;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

	public NickyG plugin;

	public Join(NickyG plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String nick;

		//Nickname salvato: MySQL se connesso, altrimenti playersData.yml
		if (plugin.sql.isConnected()) {
			// createPlayer runs before getNick. StorageTest expects a first join to leave a row
			// holding the player's own name.
			plugin.mysqlgetter.createPlayer(p);
			nick = plugin.mysqlgetter.getNick(p.getUniqueId());
		} else {
			nick = plugin.datafile.data().getString(plugin.datafile.nickPath(p));
			if (nick == null) {
				nick = p.getName();
				plugin.datafile.saveNick(p, nick);
			}
		}

		p.setDisplayName(nick);
		if (plugin.getConfig().getBoolean("show-in-list")) {
			p.setPlayerListName(nick);
		}
		plugin.tosavenicknames.put(p.getUniqueId(), nick);

		String namewocolors = ChatColor.stripColor(nick);
		//If another online player holds the nick, it stays his (he can be claimed)
		if (!plugin.nicknames.containsKey(namewocolors.toLowerCase())) {
			plugin.nicknames.put(namewocolors.toLowerCase(), p.getUniqueId());
		}
		// Nicks equal to the real name, ignoring colour and case, are not listed. Alice with
		// "§cAli" adds "Ali§7 == §cAlice".
		if (!namewocolors.equalsIgnoreCase(p.getName())) {
			plugin.nicked.add(namewocolors + "§7 == §c" + p.getName());
		}
	}
}
