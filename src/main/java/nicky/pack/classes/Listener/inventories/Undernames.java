/*
 * Handles clicks in a chest GUI whose title matches plugin.ungui.underlinedgui(), where a player
 * picks an underlined nickname color. Every such click is cancelled. A barrier item sends the
 * player back to the GUI opened by plugin.dfgui. Every other recognized item is matched by
 * material or by dye data value and runs a permission check through plugin.prms. It then builds a
 * nick from the display name, stripped of codes and prefixed with a color code plus §n, and stores
 * it in the player data file under the player's UUID and name. Finally it saves that file and
 * updates the display name and, if the config allows, the tab list name.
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
 * Bukkit only calls onInvClickGUIU once an instance is registered as a listener.
 */
public class Undernames implements Listener{
	/**
	 * Every lookup below goes through this instance, so it must be set before any click arrives:
	 * the GUI title, permissions, messages, data file, sounds and config.
	 */
	public NickyG plugin;
		
		//Get Instance Constructer
		public Undernames(NickyG plugin) {
			this.plugin = plugin;
		}
	@EventHandler
	public void onInvClickGUIU(InventoryClickEvent e) throws IOException {
		Player p = (Player)e.getWhoClicked();
		// The UUID string becomes the first key segment of the stored nick path.
		String uuid = p.getUniqueId().toString();
		InventoryView inv = e.getView();
		// The item in the clicked slot decides which option, if any, was chosen.
		ItemStack item = e.getCurrentItem();
		
		if(!(e.getWhoClicked() instanceof Player)) {
			return;
		}
		// If the clicked inventory or the current item is null, the whole handler does nothing.
		if(e.getClickedInventory() != null && item != null) {
		
		// Titles are compared ignoring case. Views with any other title leave the event untouched.
		if(!(inv.getTitle().equalsIgnoreCase(plugin.ungui.underlinedgui()))) {return;}
		
		// The cancel comes before the top-inventory test, so while this GUI is open the player
		// also cannot move items in their own inventory at the bottom of the view.
		e.setCancelled(true);
		// Only slots of the GUI itself select an option. Clicks in the bottom inventory stop here,
		// already cancelled.
		if(!e.getClickedInventory().equals(inv.getTopInventory())) {return;}

		// The barrier works as a back button: the GUI closes, a sound plays, and the GUI from
		// plugin.dfgui opens in its place. No permission is checked for it.
		if(item.getType() == Material.BARRIER)
		{
			e.setCancelled(true);
				p.closeInventory();
				plugin.ssnd.BarrierSound(p);

				plugin.dfgui.openGui(p);
		}
		
		// The redstone, glowstone dust and diamond branches match by material alone. The dye
		// branches compare full MaterialData, so the data byte tells them apart.
		if(item.getType() == Material.REDSTONE) {
				e.setCancelled(true);
				// Passes if any one of three checks holds: all underlines, all colors, or this
				// color. Otherwise a message is sent and the return ends the whole handler, with
				// the event still cancelled.
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNDarkRed(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				// Stripping removes every color and format code, so earlier picks do not pile up
				// in the stored value. For example, "§a§nSteve" strips to "Steve".
				String nome = ChatColor.stripColor(p.getDisplayName());
				// §4 is a color code and §n is the underline format code. With "Steve" this gives
				// "§4§nSteve".
				String nick = "§4§n" + nome;
				// The path nests the player's current name under their UUID, e.g.
				// Players.<uuid>.nome.Steve.nick. After a name change, the nick is written to a
				// different key.
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				// The whole data file is written to disk on each pick. An IOException leaves the
				// handler through its throws clause after the value is set in memory but before
				// the display name changes.
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				// The codes are prepended to the stored nick, so for the example above the display
				// name becomes "§4§n§4§nSteve" while the file holds "§4§nSteve".
				p.setDisplayName("§4§n" + nick);
				// Read back after setting, so the tab list gets exactly the display name the
				// server now holds.
				String nick1 = p.getDisplayName();
				// Called after the display name update, so the message is built with the player's
				// new name in place.
				p.sendMessage(plugin.mex.nickChanged(p));
				// The show-in-list flag decides whether the tab list follows the nickname. If the
				// flag is false or absent, getBoolean returns false and the list name stays as it
				// was.
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}
		
		// Each dye option is an INK_SACK with one data byte, compared by equals against the
		// clicked item's data. An ink sack with any other byte matches none of these branches.
		MaterialData cRossoG = new MaterialData(Material.INK_SACK, (byte) 1);
		// Same flow as the redstone branch, with the prefix §c§n and the check UNRed.
		if(item.getData().equals(cRossoG))
		{
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNRed(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§c§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§c§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}
		
		// Glowstone dust is matched by type only, like redstone. The prefix here is §6§n.
		if(item.getType() == Material.GLOWSTONE_DUST) {
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNGold(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§6§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§6§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}


		// Same steps again with the prefix §e§n. The byte in this MaterialData alone separates it
		// from the other ink sack options.
		MaterialData cgiallog = new MaterialData(Material.INK_SACK, (byte) 11);
		if(item.getData().equals(cgiallog))
		{
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNYellow(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§e§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§e§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}


		// Prefix §2§n, guarded by UNVerde as the third permission check.
		MaterialData cverdeG = new MaterialData(Material.INK_SACK, (byte) 2);
		if(item.getData().equals(cverdeG))
		{
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNVerde(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§2§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§2§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}


		// Prefix §a§n, guarded by UNLime.
		MaterialData cLimeG = new MaterialData(Material.INK_SACK, (byte) 10);
		if(item.getData().equals(cLimeG))
		{
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNLime(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§a§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§a§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}




		// Diamond is matched by type alone, so any diamond in the top inventory selects §b§n,
		// whatever its data.
		if(item.getType() == Material.DIAMOND) {
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNAqua(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§b§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§b§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}


		// Prefix §3§n, guarded by UNAzzurro.
		MaterialData cAzzuG = new MaterialData(Material.INK_SACK, (byte) 12);
		if(item.getData().equals(cAzzuG))
		{
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNAzzurro(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§3§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§3§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}


		// Prefix §1§n, guarded by UNDarkBlue.
		MaterialData cBluscuG = new MaterialData(Material.INK_SACK, (byte) 4);
		if(item.getData().equals(cBluscuG))
		{
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNDarkBlue(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§1§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§1§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}


		// Prefix §9§n, guarded by UNBlue.
		MaterialData cBluG = new MaterialData(Material.INK_SACK, (byte) 6);
		if(item.getData().equals(cBluG))
		{
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNBlue(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§9§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§9§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}


		// Prefix §d§n, guarded by UNPink.
		MaterialData crosaG = new MaterialData(Material.INK_SACK, (byte) 9);
		if(item.getData().equals(crosaG))
		{
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNPink(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§d§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§d§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}


		// Prefix §5§n, guarded by UNViola.
		MaterialData cviolaG = new MaterialData(Material.INK_SACK, (byte) 5);
		if(item.getData().equals(cviolaG))
		{
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNViola(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§5§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§5§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}


		// Prefix §f§n, guarded by UNWhite.
		MaterialData cbiancoG = new MaterialData(Material.INK_SACK, (byte) 15);
		if(item.getData().equals(cbiancoG))
		{
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNWhite(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§f§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§f§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}


		// Prefix §7§n, guarded by UNGray.
		MaterialData cgrigioG = new MaterialData(Material.INK_SACK, (byte) 7);
		if(item.getData().equals(cgrigioG))
		{
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNGray(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§7§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§7§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}


		// Prefix §8§n, guarded by UNDarkGray.
		MaterialData cgriscuG = new MaterialData(Material.INK_SACK, (byte) 8);
		if(item.getData().equals(cgriscuG))
		{
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNDarkGray(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				String nick = "§8§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§8§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}


		// Data byte 0 is compared like any other here, and the prefix written is §0§n.
		MaterialData cneroG = new MaterialData(Material.INK_SACK, (byte) 0);
		if(item.getData().equals(cneroG))
		{
				e.setCancelled(true);
				if(!plugin.prms.AllUnderlines(p) && !plugin.prms.AllColors(p) && !plugin.prms.UNBlack(p)) {
					p.sendMessage(plugin.mex.noColorPerm());
					return;
				}
				String nome = ChatColor.stripColor(p.getDisplayName());
				// This is the last option. An item in the top inventory that matched nothing has
				// already been cancelled and has no other effect.
				String nick = "§0§n" + nome;
				plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick);
				plugin.datafile.pdata.save(plugin.datafile.playersData);
				p.setDisplayName("§0§n" + nick);
				String nick1 = p.getDisplayName();
				p.sendMessage(plugin.mex.nickChanged(p));
				if(plugin.getConfig().getBoolean("show-in-list")) {
				p.setPlayerListName(nick1);}
		}
		
		}
	}

}
