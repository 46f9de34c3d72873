/*
 * Reacts to clicks in the inventory menu whose title matches plugin.bogui.boldgui(), cancelling
 * each such click so no item can be moved. A click on the top inventory either returns to the menu
 * opened by plugin.dfgui (barrier item) or, for a colour item, rebuilds the player's display name
 * as their colour-stripped name prefixed by one colour code plus bold. Each colour branch checks
 * the all-bolds, all-colours or that colour's own permission through plugin.prms and sends a
 * plugin.mex message. It copies the name to the tab list when the show-in-list config flag is on
 * and records it in plugin.tosavenicknames under the player's UUID.
 */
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

public class Boldnames implements Listener {
	/**
	 * Shared plugin object; every helper used here (menus, sounds, permissions, messages, config
	 * and the nickname map) is reached through it.
	 */
	public NickyG plugin;
	
	/**
	 * Only stores the plugin reference; all behaviour lives in the click handler.
	 */
	public Boldnames(NickyG plugin)
	{this.plugin = plugin;}
	
	/**
	 * Runs for every inventory click on the server, so the early returns below keep it from
	 * touching clicks in unrelated menus.
	 */
	@EventHandler
	public void onInvClickGUIB(InventoryClickEvent e) throws Exception
	{
		// Scratch values reused by every colour branch; each branch assigns them before reading.
		String nome;
		String hashnick;
		Player p = (Player) e.getWhoClicked();
		InventoryView inv = e.getView();
		ItemStack item = e.getCurrentItem();
		// Clicks from anything other than a player are ignored before any menu logic runs.
		if (!(e.getWhoClicked() instanceof Player)) return;
		// getClickedInventory() is null when the click lands outside the window, and an empty slot
		// gives a null item; both skip all handling, so such clicks are not cancelled.
		if ((e.getClickedInventory() != null) && (item != null))
		{
			// Titles are compared ignoring case, so a menu titled "Bold Names" would match a
			// configured title of "bold names"; any other menu is left alone.
			if(!inv.getTitle().equalsIgnoreCase(plugin.bogui.boldgui())) return;
			
			// Cancelling before the top-inventory check means items in the player's own inventory
			// also cannot be moved or shift-clicked while this menu is open.
			e.setCancelled(true);
			// Only buttons in the menu itself act; clicks in the player's lower inventory stop
			// here after being cancelled.
			if(!e.getClickedInventory().equals(inv.getTopInventory())) return;
			
			// The barrier works as a back button. There is no return after it, but a barrier can
			// never match any of the later type or data checks, so nothing else runs.
			if (item.getType() == Material.BARRIER)
			 {
				e.setCancelled(true);
				p.closeInventory();
				plugin.ssnd.BarrierSound(p);
				// The other menu is opened after closing this one, so the player ends up in that
				// menu rather than with no inventory open.
				plugin.dfgui.openGui(p);
			 }

			
			
			// Redstone applies dark red bold; the player needs either of the two broad permissions
			// or the dark-red one.
			if(item.getType() == Material.REDSTONE)
			{
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldDarkRed(p))
				{
					// Stripping colour first keeps codes from piling up on repeated clicks, for
					// example a display name of "§c§lSteve" becomes "Steve" before the new prefix
					// is added.
					nome = (ChatColor.stripColor(p.getDisplayName()));
					// The empty string forces string concatenation between the two ChatColor
					// values; with "Steve" the result is "§4§lSteve".
					String nick = ChatColor.DARK_RED +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					// The list name is taken from the value read back from the player after
					// setting it, not from the local string.
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					// getBoolean returns false when the key is absent, so the tab-list name
					// changes only when the config explicitly enables it.
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					// Keeps exactly one saved nickname per UUID: a new player gets an entry, an
					// existing one has it replaced by the latest name.
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						// The two-argument remove deletes the entry only if it still maps to
						// hashnick; since that value was just read, it is removed and the
						// following put stores the new name.
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					// Without a matching permission the display name, list name and saved map are
					// left unchanged.
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			

			// MaterialData equality compares both the item type and its data byte, so only an ink
			// sack with data 1 matches; ink sacks with other data values fall through to the later
			// checks.
			MaterialData cRossoG = new MaterialData(Material.INK_SACK, (byte) 1);
			// This branch applies red bold; the same strip, prefix, message, list and map steps
			// follow as in the redstone branch.
			if ((item.getData().equals(cRossoG)))
			{
				e.setCancelled(true);
				// The colour-specific permission here is BoldRed, alongside the two broad ones.
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldRed(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.RED +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Glowstone dust applies gold bold, gated by the two broad permissions or BoldGold.
			if(item.getType() == Material.GLOWSTONE_DUST)
			{
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldGold(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.GOLD +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Ink sack data 11 applies yellow bold, gated by the two broad permissions or
			// BoldYellow.
			MaterialData cgiallog = new MaterialData(Material.INK_SACK, (byte)11);
			if ((item.getData().equals(cgiallog))) {
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldYellow(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.YELLOW +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Ink sack data 2 applies dark green bold; the colour-specific permission checked is
			// BoldVerde.
			MaterialData cverdeG = new MaterialData(Material.INK_SACK, (byte) 2);
			if ((item.getData().equals(cverdeG))) {
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldVerde(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.DARK_GREEN +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Ink sack data 10 applies green bold; the colour-specific permission checked is
			// BoldLime.
			MaterialData cLimeG = new MaterialData(Material.INK_SACK, (byte)10);
			if ((item.getData().equals(cLimeG))) {
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldLime(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.GREEN +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Diamond applies aqua bold, gated by the two broad permissions or BoldAqua.
			if(item.getType() == Material.DIAMOND)
			{
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldAqua(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.AQUA +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Ink sack data 12 applies dark aqua bold; the colour-specific permission checked is
			// BoldAzzurro.
			MaterialData cAzzuG = new MaterialData(Material.INK_SACK, (byte)12);
			if ((item.getData().equals(cAzzuG))) {
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldAzzurro(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.DARK_AQUA +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Ink sack data 4 applies dark blue bold, gated by the two broad permissions or
			// BoldDarkBlue.
			MaterialData cBluscuG = new MaterialData(Material.INK_SACK, (byte)4);
			if ((item.getData().equals(cBluscuG))) {
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldDarkBlue(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.DARK_BLUE +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Ink sack data 6 applies blue bold, gated by the two broad permissions or BoldBlue.
			MaterialData cBluG = new MaterialData(Material.INK_SACK, (byte)6);
			if ((item.getData().equals(cBluG))) {
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldBlue(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.BLUE +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick); 
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Ink sack data 9 applies light purple bold; the colour-specific permission checked is
			// BoldPink.
			MaterialData crosaG = new MaterialData(Material.INK_SACK, (byte)9);
			if ((item.getData().equals(crosaG))) {
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldPink(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.LIGHT_PURPLE +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Ink sack data 5 applies dark purple bold; the colour-specific permission checked is
			// BoldViola.
			MaterialData cviolaG = new MaterialData(Material.INK_SACK, (byte)5);
			if ((item.getData().equals(cviolaG))) {
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldViola(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.DARK_PURPLE +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Ink sack data 15 applies white bold, gated by the two broad permissions or
			// BoldWhite.
			MaterialData cbiancoG = new MaterialData(Material.INK_SACK, (byte)15);
			if ((item.getData().equals(cbiancoG))) {
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldWhite(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.WHITE +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Ink sack data 7 applies gray bold, gated by the two broad permissions or BoldGray.
			MaterialData cgrigioG = new MaterialData(Material.INK_SACK, (byte)7);
			if ((item.getData().equals(cgrigioG))) {
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldGray(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.GRAY +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Ink sack data 8 applies dark gray bold, gated by the two broad permissions or
			// BoldDarkGray.
			MaterialData cgriscuG = new MaterialData(Material.INK_SACK, (byte)8);
			if ((item.getData().equals(cgriscuG))) {
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldDarkGray(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.DARK_GRAY +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}
			
			
			// Ink sack data 0 applies black bold, gated by the two broad permissions or BoldBlack.
			MaterialData cneroG = new MaterialData(Material.INK_SACK, (byte)0);
			if ((item.getData().equals(cneroG))) {
				e.setCancelled(true);
				if(plugin.prms.AllBolds(p) || plugin.prms.AllColors(p) || plugin.prms.BoldBlack(p))
				{
					nome = (ChatColor.stripColor(p.getDisplayName()));
					String nick = ChatColor.BLACK +""+ ChatColor.BOLD + nome;
					p.setDisplayName(nick);
					String nick1 = p.getDisplayName();
					p.sendMessage(plugin.mex.nickChanged(p));
					if(plugin.getConfig().getBoolean("show-in-list")) {
						p.setPlayerListName(nick1);
					}
					if(!plugin.tosavenicknames.containsKey(p.getUniqueId()))
					{
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}else
					{
						hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
						plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
				} 
				else
				{
					p.sendMessage(plugin.mex.noColorPerm());
				}
			}	
			
			
			// The checks are separate ifs rather than else-ifs, but each tests a distinct type or
			// type-and-data pair, so at most one branch runs per click; an unmatched item leaves
			// the click cancelled and nothing else changed.
			return;
	    }
	}
}
