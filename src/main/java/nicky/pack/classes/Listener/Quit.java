package nicky.pack.classes.Listener;

import java.io.IOException;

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
			plugin.datafile.data().set("Players." + p.getUniqueId().toString() + ".nome." + p.getName() + ".nick", nick);
			try {
				plugin.datafile.pdata.save(plugin.datafile.playersData);
			} catch (IOException ex) {
				ex.printStackTrace();
				System.out.println("[!] --------------[Plugin NickyG]--------------");
				System.out.println("[!] An Error occurred while saving playersData.yml");
				System.out.println("[!] File, please report it on spigot");
				System.out.println("[!] --------------[Plugin NickyG]--------------");
			}
		}

		String namewocolors = ChatColor.stripColor(nick);
		plugin.nicknames.remove(namewocolors.toLowerCase(), p.getUniqueId());
		plugin.nicked.remove(namewocolors + "§7 == §c" + p.getName());
		plugin.tosavenicknames.remove(p.getUniqueId());
	}
}
