package nicky.pack.classes.Listener.inventories;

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
 * Handles clicks in the bold-name GUI. Each colour item sets a bold nickname in that colour, saves
 * it to the players file, and applies it to the player.
 */
class Boldnames implements Listener {

	public NickyG plugin;

	public Boldnames(NickyG plugin) { this.plugin = plugin; }

	//bold gui handler
	@EventHandler public void onInvClickGUIB(InventoryClickEvent e) throws Exception {
		Player p = (Player)e.getWhoClicked();
		InventoryView inv = e.getView();
		ItemStack item = e.getCurrentItem();
		//if entity who clicked is not a player, return
		if (!(e.getWhoClicked() instanceof Player)) {
			return;
		}
		//if clicked inventory or item is null, return
		if ((e.getClickedInventory() == null) || (item == null)) {
			// Clicks outside the window have no clicked inventory, and empty slots have no item.
			// Both are ignored and left uncancelled.
			return;
		} else {
			//if gui title doesn't match, return
			if (!inv.getTitle().equalsIgnoreCase(plugin.bogui.boldgui())) {
			    // Any other view returns here, so only clicks in this GUI get cancelled below. The
			    // cancel covers the whole view, including the player's own inventory, so nothing
			    // can be moved while the GUI is open.
			    return;
			}
			//canceling event by default
			e.setCancelled(true);
		}
		//barrier
		if (item.getType() == Material.BARRIER) {
			// Closes this GUI and opens the dfgui one. There is no return, but a barrier matches
			// none of the later checks, so nothing else runs for it.
			e.setCancelled(true);
			p.closeInventory();
			//play sound
			plugin.ssnd.BarrierSound(p);
			plugin.dfgui.openGui(p);
		}
		//uuid
		String uuid = p.getUniqueId().toString();
		//redstone
		if(item.getType() == Material.REDSTONE) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			// §4 is the colour and §l is bold. The colour must come before §l, because a colour
			// code resets formatting set before it.
			String nick = "§4§l" + nome;
			// The key holds both the UUID and the current name. After a rename, the nick is
			// written under a new name key and the old entry stays.
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			// The file is written on every pick, before the display name changes. If saving
			// throws, the exception leaves the handler, and the display name, message and list
			// name stay as they were.
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			// The stored nick already starts with the code, so the display name carries it twice,
			// e.g. "§4§l§4§lSteve".
			p.setDisplayName("§4§l" + nick);
			// Read back so the list name matches exactly what the server now holds as the display
			// name.
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				// When "show-in-list" is false, the tab list keeps whatever name it had before.
				p.setPlayerListName(nick1);
			}
		}
		//red dye
		MaterialData cRossoG = new MaterialData(Material.INK_SACK, (byte)1);
		// This and every later branch repeat the redstone steps and differ only in the colour
		// code.
		if(item.getData().equals(cRossoG)) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§c§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§c§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//glowstone dust
		if (item.getType() == Material.GLOWSTONE_DUST) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§6§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§6§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//yellow dye
		MaterialData cgiallog = new MaterialData(Material.INK_SACK, (byte)11);
		if (item.getData().equals(cgiallog)) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§e§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§e§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//green dye
		MaterialData cverdeG = new MaterialData(Material.INK_SACK, (byte)2);
		if(item.getData().equals(cverdeG)) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§2§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§2§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//lime dye
		MaterialData cLimeG = new MaterialData(Material.INK_SACK, (byte)10);
		if(item.getData().equals(cLimeG)) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§a§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§a§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//diamond
		if (item.getType() == Material.DIAMOND) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§b§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§b§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//light blue dye
		MaterialData cAzzuG = new MaterialData(Material.INK_SACK, (byte)12);
		if (item.getData().equals(cAzzuG)) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§3§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§3§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//blue dye (lapis)
		MaterialData cBluscuG = new MaterialData(Material.INK_SACK, (byte)4);
		if (item.getData().equals(cBluscuG)) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§1§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§1§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//cyan dye
		MaterialData cBluG = new MaterialData(Material.INK_SACK, (byte)6);
		if (item.getData().equals(cBluG)) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§9§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§9§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//pink dye
		MaterialData crosaG = new MaterialData(Material.INK_SACK, (byte)9);
		if (item.getData().equals(crosaG)) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§d§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§d§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//purple dye
		MaterialData cviolaG = new MaterialData(Material.INK_SACK, (byte)5);
		if (item.getData().equals(cviolaG)) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§5§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§5§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//white dye (bone meal)
		MaterialData cbiancoG = new MaterialData(Material.INK_SACK, (byte)15);
		if (item.getData().equals(cbiancoG)) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§f§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§f§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//light gray dye
		MaterialData cgrigioG = new MaterialData(Material.INK_SACK, (byte)7);
		if (item.getData().equals(cgrigioG)) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§7§l" +nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§7§l" +nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//gray dye
		MaterialData cgriscuG = new MaterialData(Material.INK_SACK, (byte)8);
		if (item.getData().equals(cgriscuG)) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§8§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§8§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
		//black dye (ink sac)
		MaterialData cneroG = new MaterialData(Material.INK_SACK, (byte)0);
		if (item.getData().equals(cneroG)) {
			e.setCancelled(true);
			//getting player name and setting color
			String nome = ChatColor.stripColor(p.getDisplayName());
			String nick = "§0§l" + nome;
			plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName()+".nick", nick);
			plugin.datafile.pdata.save(plugin.datafile.playersData);
			p.setDisplayName("§0§l" + nick);
			String nick1 = p.getDisplayName();
			//sending nick message
			p.sendMessage(plugin.mex.nickChanged(p));
			//if changes must present in player list
			if (plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);
			}
		}
	}
}
