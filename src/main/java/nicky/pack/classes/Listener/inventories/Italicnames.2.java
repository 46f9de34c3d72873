/*
 * Handles clicks in the italic nickname menu. Once the open view's title matches the menu title
 * from plugin.itgui, every click is cancelled and the clicked item picks an action. A barrier
 * closes the menu, plays a sound through plugin.ssnd and opens the menu held by plugin.dfgui. Each
 * other recognised item (redstone, glowstone dust, diamond, or an ink sack with a given data
 * value) builds a nick from a color code, the §o italic code and the player's color-stripped name.
 * That nick is saved to the player data file at once, set as the display name and announced, and
 * the tab-list name follows when the show-in-list config flag is true.
 */
package nicky.pack.classes.Listener.inventories;

import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import nicky.pack.classes.NickyG;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;

/**
 * Must be registered with the server as an event listener for its handler to run. It keeps no
 * state of its own besides the plugin reference.
 */
class Italicnames implements Listener {
	/**
	 * Gives access to the shared config, the player data file, the other menus and the message and
	 * sound helpers used below.
	 */
	public NickyG plugin;

	public Italicnames(NickyG plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Runs for every inventory click on the server, so the guards below drop unrelated clicks
	 * before anything is changed. IOException from saving the data file is not caught here and
	 * leaves the method.
	 */
	@EventHandler
	public void onInvClickGUII(InventoryClickEvent e) throws IOException {
		Player p = (Player) e.getWhoClicked();
		// The UUID string becomes one segment of the data path written by every color branch.
		String uuid = p.getUniqueId().toString();
		InventoryView inv = e.getView();
		// The stack in the clicked slot, which decides the branch below.
		ItemStack item = e.getCurrentItem();

		if (!(e.getWhoClicked() instanceof Player)) {
			return;
		}

		// A null clicked inventory means the click landed outside any inventory, so there is
		// nothing to act on.
		if (e.getClickedInventory() == null) {
			return;
		}

		if (item == null) {
			return;
		}

		// Identifies the menu only by its title, compared without regard to case.
		if (!(inv.getTitle().equalsIgnoreCase(plugin.itgui.italicgui()))) {
			return;
		}

		// Cancelling before any branch keeps items from being moved in any slot of this view, even
		// slots that match no branch.
		e.setCancelled(true);

		// The branches are separate ifs rather than else-ifs, so each one is tested. A stack has
		// one type and one data value, though, so at most one branch matches.
		if (item.getType() == Material.BARRIER) {
			e.setCancelled(true);
			p.closeInventory();
			plugin.ssnd.BarrierSound(p);
			// The player leaves this menu for the one held by plugin.dfgui, after the sound plays.
			plugin.dfgui.openGui(p);
		}

		if(item.getType() == Material.REDSTONE) {
			e.setCancelled(true);

			// Stripping removes any earlier color or italic codes, so a new pick replaces the old
			// one instead of stacking on it. For example, §c§oSteve becomes Steve.
			String nome = ChatColor.stripColor(p.getDisplayName());
			// The code pair goes before the plain name, so Steve becomes §4§oSteve. Each later
			// branch follows the same pattern with its own color digit.
			String nick = "§4§o" + nome;
			// For a player named Steve with UUID u, the value is set at Players.u.nome.Steve.nick.
			// The name segment is the account name, not the display name.
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
			// Writes the whole player file to disk on every pick, so a failing save throws before
			// the display name changes.
			plugin.datafile.pdata.save(plugin.datafile.playersData);

			// The code pair is placed before the stored nick, so for Steve the display name reads
			// §4§o§4§oSteve.
			p.setDisplayName("§4§o" + nick);
			// Read back after setDisplayName so the tab list gets exactly the value the server now
			// holds.
			String nick1 = p.getDisplayName();
			// Sent after the display name is set, so anything nickChanged reads from the player
			// sees the new name.
			p.sendMessage(plugin.mex.nickChanged(p));

			// getBoolean gives false when the key is absent, so the tab-list name only changes
			// when the flag is set.
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}

		// Ink sacks share one material and differ only by data value. Matching therefore compares
		// the whole MaterialData, type and data byte together.
		MaterialData cRossoG = new MaterialData(Material.INK_SACK, (byte) 1);

				// Applies the same save, rename and message steps as the redstone branch, with the
				// color digit c.
				if(item.getData().equals(cRossoG)) {
					e.setCancelled(true);

					String nome = ChatColor.stripColor(p.getDisplayName());
					String nick = "§c§o" + nome;
					plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
					plugin.datafile.pdata.save(plugin.datafile.playersData);

					p.setDisplayName("§c§o" + nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));

					if (plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
				}

		// Glowstone dust selects color digit 6, with the same steps as the redstone branch.
		if(item.getType() == Material.GLOWSTONE_DUST) {
			e.setCancelled(true);

			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§6§o" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);

			p.setDisplayName("§6§o" + nick);
			String nick1 = p.getDisplayName();
			p.sendMessage(plugin.mex.nickChanged(p));

			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}

		// Each MaterialData is built fresh on every click that passes the guards, even when an
		// earlier branch already matched.
		MaterialData cgiallog = new MaterialData(Material.INK_SACK, (byte) 11);


				if(item.getData().equals(cgiallog)) {
					e.setCancelled(true);

					String nome = ChatColor.stripColor(p.getDisplayName());
					String nick = "§e§o" + nome;
					plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
					plugin.datafile.pdata.save(plugin.datafile.playersData);

					p.setDisplayName("§e§o" + nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));

					if (plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
				}

		// Matches only an ink sack with data 2; another material with the same data byte does not
		// match.
		MaterialData cverdeG = new MaterialData(Material.INK_SACK, (byte) 2);

				if(item.getData().equals(cverdeG)) {
					e.setCancelled(true);

					String nome = ChatColor.stripColor(p.getDisplayName());
					String nick = "§2§o" + nome;
					plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
					plugin.datafile.pdata.save(plugin.datafile.playersData);

					p.setDisplayName("§2§o" + nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));

					if (plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
				}

		// Same steps again, with color digit a.
		MaterialData cLimeG = new MaterialData(Material.INK_SACK, (byte) 10);

				if(item.getData().equals(cLimeG)) {
					e.setCancelled(true);

					String nome = ChatColor.stripColor(p.getDisplayName());
					String nick = "§a§o" + nome;

					plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
					plugin.datafile.pdata.save(plugin.datafile.playersData);

					p.setDisplayName("§a§o" + nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));

					if (plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
				}

		// A diamond is matched by type alone, with color digit b.
		if(item.getType() == Material.DIAMOND) {
			e.setCancelled(true);

			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§b§o" + nome;

			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);

			p.setDisplayName("§b§o" + nick);
			String nick1 = p.getDisplayName();
			p.sendMessage(plugin.mex.nickChanged(p));

			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}

		// Ink sack data 12 selects color digit 3.
		MaterialData cAzzuG = new MaterialData(Material.INK_SACK, (byte) 12);

				if(item.getData().equals(cAzzuG)) {
					e.setCancelled(true);

					String nome = ChatColor.stripColor(p.getDisplayName());
					String nick = "§3§o" + nome;

					plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
					plugin.datafile.pdata.save(plugin.datafile.playersData);

					p.setDisplayName("§3§o" + nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));

					if (plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
				}

		// Ink sack data 4 selects color digit 1.
		MaterialData cBluscuG = new MaterialData(Material.INK_SACK, (byte) 4);

				if(item.getData().equals(cBluscuG)) {
					e.setCancelled(true);

					String nome = ChatColor.stripColor(p.getDisplayName());
					String nick = "§1§o" + nome;

					plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
					plugin.datafile.pdata.save(plugin.datafile.playersData);

					p.setDisplayName("§1§o" + nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));


					if (plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
				}

		// Ink sack data 6 selects color digit 9.
		MaterialData cBluG = new MaterialData(Material.INK_SACK, (byte) 6);

				if(item.getData().equals(cBluG)) {
					e.setCancelled(true);

					String nome = ChatColor.stripColor(p.getDisplayName());
					String nick = "§9§o" + nome;

					plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
					plugin.datafile.pdata.save(plugin.datafile.playersData);

					p.setDisplayName("§9§o" + nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));

					if (plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
				}

		// Ink sack data 9 selects color digit d.
		MaterialData crosaG = new MaterialData(Material.INK_SACK, (byte) 9);

				if(item.getData().equals(crosaG)) {
					e.setCancelled(true);

					String nome = ChatColor.stripColor(p.getDisplayName());
					String nick = "§d§o" + nome;

					plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
					plugin.datafile.pdata.save(plugin.datafile.playersData);

					p.setDisplayName("§d§o" + nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));

					if (plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
				}

		// Ink sack data 5 selects color digit 5.
		MaterialData cviolaG = new MaterialData(Material.INK_SACK, (byte) 5);

				if(item.getData().equals(cviolaG)) {
					e.setCancelled(true);

					String nome = ChatColor.stripColor(p.getDisplayName());
					String nick = "§5§o" + nome;

					plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
					plugin.datafile.pdata.save(plugin.datafile.playersData);

					p.setDisplayName("§5§o" + nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));

					if (plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
				}

		// Ink sack data 15 selects color digit f.
		MaterialData cbiancoG = new MaterialData(Material.INK_SACK, (byte) 15);


				if(item.getData().equals(cbiancoG)) {
					e.setCancelled(true);

					String nome = ChatColor.stripColor(p.getDisplayName());
					String nick = "§f§o" + nome;

					plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
					plugin.datafile.pdata.save(plugin.datafile.playersData);

					p.setDisplayName("§f§o" + nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));

					if (plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
				}

		// Ink sack data 7 selects color digit 7.
		MaterialData cgrigioG = new MaterialData(Material.INK_SACK, (byte) 7);

				if(item.getData().equals(cgrigioG)) {
					e.setCancelled(true);

					String nome = ChatColor.stripColor(p.getDisplayName());
					String nick = "§7§o" + nome;

					plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
					plugin.datafile.pdata.save(plugin.datafile.playersData);

					p.setDisplayName("§7§o" + nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));

					if (plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
				}

		// Ink sack data 8 selects color digit 8.
		MaterialData cgriscuG = new MaterialData(Material.INK_SACK, (byte) 8);


				if(item.getData().equals(cgriscuG)) {
					e.setCancelled(true);

					String nome = ChatColor.stripColor(p.getDisplayName());
					String nick = "§8§o" + nome;

					plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
					plugin.datafile.pdata.save(plugin.datafile.playersData);

					p.setDisplayName("§8§o" + nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));

					if (plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
				}

		// Ink sack data 0 selects color digit 0, the last branch. A stack that matches no branch
		// only has its click cancelled.
		MaterialData cneroG = new MaterialData(Material.INK_SACK, (byte) 0);

				if(item.getData().equals(cneroG)) {
					e.setCancelled(true);

					String nome = ChatColor.stripColor(p.getDisplayName());
					String nick = "§0§o" + nome;

					plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
					plugin.datafile.pdata.save(plugin.datafile.playersData);

					p.setDisplayName("§0§o" + nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));

					if (plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
				}


}

}
