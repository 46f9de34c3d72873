/*
 * Reacts to clicks in the italic-nickname menu. Once the open view's title matches the title from
 * plugin.itgui, every click is cancelled. A click on a top-inventory item then either sends the
 * player back to the plugin's default menu or applies a color-plus-italic prefix to the player's
 * display name. Each color item is tied to one permission method on plugin.prms, and AllItalics or
 * AllColors also pass it. An applied name is confirmed through plugin.mex, copied to the tab list
 * when the config flag show-in-list is true, and recorded in plugin.tosavenicknames under the
 * player's UUID.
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
 * The only state is the plugin reference, so each click is handled on its own. The branches below
 * are plain ifs, not else-ifs, but each tests a distinct item type or ink-sack data value, so at
 * most one of them applies to a given item.
 */
public class Italicnames implements Listener{
	
	/**
	 * Shared plugin instance through which the menus, permission checks, messages, config and
	 * nickname map are reached; its itgui, prms, mex, ssnd and dfgui members are dereferenced on
	 * clicks, so they must be set before this listener receives events.
	 */
	public NickyG plugin;
	
	public Italicnames(NickyG plugin) {
		this.plugin = plugin;
	 
	}
	
	
	 
	 	//CLICK ITALICNAMEGUI 
		@EventHandler
		public void onInvClickGUII (InventoryClickEvent e) throws IOException 
		{
			Player p = (Player) e.getWhoClicked();
			InventoryView inv = e.getView();
		 	ItemStack item = e.getCurrentItem();
		 	
		 	if(!(e.getWhoClicked() instanceof Player)) return;
		 	// Clicks outside any inventory (clicked inventory null) or on an empty slot (current
		 	// item null) stop here, before the title is even read.
		 	if(e.getClickedInventory() == null || item == null ) return;
		 	
		 	// The menu is recognised only by its title, compared ignoring case, so any other view
		 	// carrying the same title text is handled as this menu.
		 	if(!inv.getTitle().equalsIgnoreCase(plugin.itgui.italicgui())) return;  
 
		 	
		 	// Cancelling before the top-inventory check means clicks in the player's own lower
		 	// inventory are also blocked while this menu is open, although they trigger nothing
		 	// else.
		 	e.setCancelled(true);
		 	// Only slots of the menu itself go on to the item branches below.
		 	if(!e.getClickedInventory().equals(inv.getTopInventory())) return;
		 	
		 	// The barrier is the back button: the menu closes, a sound plays via plugin.ssnd, then
		 	// plugin.dfgui opens its menu. Execution then falls through into the color checks,
		 	// none of which a barrier item matches.
		 	if (item.getType() == Material.BARRIER) {
		 		e.setCancelled(true);
		 		p.closeInventory();
		 		plugin.ssnd.BarrierSound(p);
		 		plugin.dfgui.openGui(p);
		 	}
		 
		 {
		 	// Redstone is matched by type alone and writes §4 followed by §o (italic), gated by
		 	// ITDarkRed. Every color branch below repeats these same steps with its own code and
		 	// permission.
		 	if (item.getType() == Material.REDSTONE)
			{ 
				e.setCancelled(true);
				  // The player passes if any one of the three checks is true. Otherwise the
				  // message is sent and the whole handler returns, leaving the name untouched.
				  if(!(plugin.prms.AllItalics(p)) && !(plugin.prms.AllColors(p)) && !(plugin.prms.ITDarkRed(p)))
					  {
						  p.sendMessage(plugin.mex.noColorPerm());
						  return;
					  }
					  // All § codes are stripped first, so a new choice replaces the previous
					  // color and italic instead of stacking on them: a display name of §a§oSteve
					  // becomes Steve, then §4§oSteve.
					  String nome = ChatColor.stripColor(p.getDisplayName());	
											
					  String nick = "§4§o"+nome;
											
					  p.setDisplayName(nick);							
					  // The name is read back from the player after setting it, and that read-back
					  // value is what the tab list receives.
					  String nick1 = p.getDisplayName();
								
					  // The confirmation is built after setDisplayName, so mex.nickChanged is
					  // handed the player already carrying the new name.
					  p.sendMessage(plugin.mex.nickChanged(p));
									
					  // When the flag is false, the tab-list name is left as it was, so the list
					  // and chat names can differ.
					  if (plugin.getConfig().getBoolean("show-in-list") == true) {
						  p.setPlayerListName(nick1); }
					 
								
					  // Both paths leave the map holding the constructed nick string, with its
					  // codes, under the player's UUID, replacing any earlier entry for that
					  // player.
					  if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
					  {
						  plugin.tosavenicknames.put(p.getUniqueId(), nick);
					}
					  else 
					  {
						  String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
						  // remove(key, value) deletes only when the stored value equals hashnick,
						  // which holds because it was just read from the map, so the following
						  // put writes into an empty slot.
						  plugin.tosavenicknames.remove(p.getUniqueId(),hashnick);
						  plugin.tosavenicknames.put(p.getUniqueId(), nick);
					  }
					
			}
			 
			 	// Dye items are matched by MaterialData, which compares both the ink-sack material
			 	// and its data byte, so ink sacks that differ only in that byte reach different
			 	// branches. Byte 1 writes §c§o under ITRed.
			 	MaterialData cRossoG = new MaterialData(Material.INK_SACK, (byte) 1);
				 if (item.getData().equals(cRossoG))
					{ 
						e.setCancelled(true);
						  if(!(plugin.prms.AllItalics(p)) && !(plugin.prms.AllColors(p)) && !(plugin.prms.ITRed(p)))
							  {
								  p.sendMessage(plugin.mex.noColorPerm());
								  return;
							  }
							  String nome = ChatColor.stripColor(p.getDisplayName());	
													
							  String nick = "§c§o"+nome;
													
							  p.setDisplayName(nick);							
							  String nick1 = p.getDisplayName();
										
							  p.sendMessage(plugin.mex.nickChanged(p));
											
							  if (plugin.getConfig().getBoolean("show-in-list") == true) {
								  p.setPlayerListName(nick1); }
							 
										
							  if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
							  {
								  plugin.tosavenicknames.put(p.getUniqueId(), nick);
							}
							  else 
							  {
								  String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
								  plugin.tosavenicknames.remove(p.getUniqueId(),hashnick);
								  plugin.tosavenicknames.put(p.getUniqueId(), nick);
							  }
							
					}

				 
				// Glowstone dust is matched on type only, whatever its data value, and writes §6§o
				// under ITGold.
				if(item.getType() == Material.GLOWSTONE_DUST)
				{
					e.setCancelled(true);
					if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITGold(p))
					{
					 p.sendMessage(plugin.mex.noColorPerm());
					 return;
					}
					 String nome = ChatColor.stripColor(p.getDisplayName());							 
					 String nick = "§6§o"+nome;							
					 p.setDisplayName(nick);								
					 String nick1 = p.getDisplayName();						
					 p.sendMessage(plugin.mex.nickChanged(p));										
					 if (plugin.getConfig().getBoolean("show-in-list") == true) { p.setPlayerListName(nick1); }		  				
					 if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
					 { plugin.tosavenicknames.put(p.getUniqueId(), nick); }
					 else 
					 { String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
				       plugin.tosavenicknames.remove(p.getUniqueId(),hashnick);
					   plugin.tosavenicknames.put(p.getUniqueId(), nick);
					 }
				}

				// Data byte 11 selects this branch, which writes §e§o when ITYellow, AllItalics or
				// AllColors passes.
				MaterialData cgiallog = new MaterialData(Material.INK_SACK, (byte) 11);
				if (item.getData().equals(cgiallog))
				{ 
				 e.setCancelled(true);
				 if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITYellow(p))
				 { p.sendMessage(plugin.mex.noColorPerm()); return; }
				 String nome = ChatColor.stripColor(p.getDisplayName());
				 String nick = "§e§o"+nome;
				 p.setDisplayName(nick);
				 String nick1 = p.getDisplayName();
				 p.sendMessage(plugin.mex.nickChanged(p));
				 if (plugin.getConfig().getBoolean("show-in-list") == true) { p.setPlayerListName(nick1); }
					if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
					{ plugin.tosavenicknames.put(p.getUniqueId(), nick); }
					else
					{ String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
					  plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
					  plugin.tosavenicknames.put(p.getUniqueId(), nick); }
				}


	// Byte 2 writes §2§o under ITVerde. If this mapping is edited, the permission method and the
	// prefix have to change together to stay consistent.
	MaterialData cverdeG = new MaterialData(Material.INK_SACK, (byte) 2);
	if (item.getData().equals(cverdeG))
	{ 
	 e.setCancelled(true);
	 if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITVerde(p))
	 { p.sendMessage(plugin.mex.noColorPerm()); return; }
	 String nome = ChatColor.stripColor(p.getDisplayName());
	 String nick = "§2§o"+nome;
	 p.setDisplayName(nick);
	 String nick1 = p.getDisplayName();
	 p.sendMessage(plugin.mex.nickChanged(p));
	 if (plugin.getConfig().getBoolean("show-in-list") == true) { p.setPlayerListName(nick1); }
			if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
		{ plugin.tosavenicknames.put(p.getUniqueId(), nick); }
		else
	{ String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
	  plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
	  plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	}



	// Byte 10 writes §a§o under ITLime, following the same strip, prefix, list and map steps as
	// the branches above.
	MaterialData cLimeG = new MaterialData(Material.INK_SACK, (byte) 10);
	if (item.getData().equals(cLimeG))
	{ 
	 e.setCancelled(true);
	 if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITLime(p))
	 { p.sendMessage(plugin.mex.noColorPerm()); return; }
	 String nome = ChatColor.stripColor(p.getDisplayName());							
	 String nick = "§a§o"+nome;						
	 p.setDisplayName(nick);						
	 String nick1 = p.getDisplayName();					
	 p.sendMessage(plugin.mex.nickChanged(p));							
	 if (plugin.getConfig().getBoolean("show-in-list") == true) { p.setPlayerListName(nick1); }		  				
	 if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
	 { plugin.tosavenicknames.put(p.getUniqueId(), nick); }
		else
	 { String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
	   plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
	   plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	  }


	// Diamond, like redstone and glowstone dust, is matched by material alone and writes §b§o
	// under ITAqua.
	if(item.getType() == Material.DIAMOND)
	 { 
	  e.setCancelled(true);
	  if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITAqua(p))
	  { p.sendMessage(plugin.mex.noColorPerm()); return; }
	  String nome = ChatColor.stripColor(p.getDisplayName());							 
	  String nick = "§b§o"+nome;							
	  p.setDisplayName(nick);								
	  String nick1 = p.getDisplayName();						
	  p.sendMessage(plugin.mex.nickChanged(p));							
	  if (plugin.getConfig().getBoolean("show-in-list") == true) {	p.setPlayerListName(nick1); }						  				
	  if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
	  { plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	  else
	  { String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
	    plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
	    plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	 }

	// Byte 12 writes §3§o, gated by ITAzzurro together with the two catch-all permissions.
	MaterialData cAzzuG = new MaterialData(Material.INK_SACK, (byte) 12);
	if (item.getData().equals(cAzzuG))
	{ 
	 e.setCancelled(true);
	 if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITAzzurro(p))
	 { p.sendMessage(plugin.mex.noColorPerm()); return; }
	 String nome = ChatColor.stripColor(p.getDisplayName());
	 String nick = "§3§o"+nome;
	 p.setDisplayName(nick);
	 String nick1 = p.getDisplayName();
	 p.sendMessage(plugin.mex.nickChanged(p));
	 if (plugin.getConfig().getBoolean("show-in-list") == true) { p.setPlayerListName(nick1); }
		if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
	{ plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	else
	{ String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
	  plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
	  plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	  }


	// Byte 4 writes §1§o under ITDarkBlue; the permission check still returns before any name or
	// map change when it fails.
	MaterialData cBluscuG = new MaterialData(Material.INK_SACK, (byte) 4);
	if (item.getData().equals(cBluscuG))
	{ 
	 e.setCancelled(true);
	 if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITDarkBlue(p))
	 { p.sendMessage(plugin.mex.noColorPerm()); return; }
	 String nome = ChatColor.stripColor(p.getDisplayName());							
	 String nick = "§1§o"+nome;						
	 p.setDisplayName(nick);						
	 String nick1 = p.getDisplayName();					
	 p.sendMessage(plugin.mex.nickChanged(p));							
	 if (plugin.getConfig().getBoolean("show-in-list") == true) { p.setPlayerListName(nick1); }			  				
	 if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
	 { plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	 else
	 { String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
	   plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
	   plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	  }


	// Byte 6 writes §9§o under ITBlue, storing the same string it sets as the display name.
	MaterialData cBluG = new MaterialData(Material.INK_SACK, (byte) 6);
	if (item.getData().equals(cBluG))
	{ 
	 e.setCancelled(true);
	 if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITBlue(p))
	 { p.sendMessage(plugin.mex.noColorPerm()); return; }
	 String nome = ChatColor.stripColor(p.getDisplayName());							 
	 String nick = "§9§o"+nome;						
	 p.setDisplayName(nick);								
	 String nick1 = p.getDisplayName();						
	 p.sendMessage(plugin.mex.nickChanged(p));							
	 if (plugin.getConfig().getBoolean("show-in-list") == true) {	p.setPlayerListName(nick1); }						  				
	 if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
	 { plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	 else
	 { String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
	   plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
	   plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	  }


	// Byte 9 writes §d§o under ITPink.
	MaterialData crosaG = new MaterialData(Material.INK_SACK, (byte) 9);
	if (item.getData().equals(crosaG))
	{ 
	 e.setCancelled(true);
	 if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITPink(p))
	 { p.sendMessage(plugin.mex.noColorPerm()); return; }
	 String nome = ChatColor.stripColor(p.getDisplayName());							
	 String nick = "§d§o"+nome;						
	 p.setDisplayName(nick);						
	 String nick1 = p.getDisplayName();					
	 p.sendMessage(plugin.mex.nickChanged(p));							
	 if (plugin.getConfig().getBoolean("show-in-list") == true) { p.setPlayerListName(nick1); }			  				
	 if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
	 { plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	 else
	 { String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
	   plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
	   plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	  }


	// Byte 5 writes §5§o under ITViola.
	MaterialData cviolaG = new MaterialData(Material.INK_SACK, (byte) 5);
	if (item.getData().equals(cviolaG))
	{ 
	 e.setCancelled(true);
	 if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITViola(p))
	 { p.sendMessage(plugin.mex.noColorPerm()); return; }
	 String nome = ChatColor.stripColor(p.getDisplayName());							
	 String nick = "§5§o"+nome;						
	 p.setDisplayName(nick);						
	 String nick1 = p.getDisplayName();					
	 p.sendMessage(plugin.mex.nickChanged(p));							
	 if (plugin.getConfig().getBoolean("show-in-list") == true) { p.setPlayerListName(nick1); }				  				
	 if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
	 { plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	 else
	 { String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
	   plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
	   plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	  }

	// Byte 15 writes §f§o under ITWhite; the stripping step still applies, so the result has
	// exactly one color code followed by italic.
	MaterialData cbiancoG = new MaterialData(Material.INK_SACK, (byte) 15);
	if (item.getData().equals(cbiancoG))
	{ 
	 e.setCancelled(true);
	 if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITWhite(p))
	 { p.sendMessage(plugin.mex.noColorPerm()); return; }
	 String nome = ChatColor.stripColor(p.getDisplayName());							
	 String nick = "§f§o"+nome;						
	 p.setDisplayName(nick);						
	 String nick1 = p.getDisplayName();					
	 p.sendMessage(plugin.mex.nickChanged(p));							
	 if (plugin.getConfig().getBoolean("show-in-list") == true) { p.setPlayerListName(nick1); }					  				
	 if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
	 { plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	 else
	 { String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
	   plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
	   plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	  }

	// Byte 7 writes §7§o under ITGray.
	MaterialData cgrigioG = new MaterialData(Material.INK_SACK, (byte) 7);
	if (item.getData().equals(cgrigioG))
	{ 
	 e.setCancelled(true);
	 if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITGray(p))
	 { p.sendMessage(plugin.mex.noColorPerm()); return; }
	 String nome = ChatColor.stripColor(p.getDisplayName());							
	 String nick = "§7§o"+nome;						
	 p.setDisplayName(nick);								
	 String nick1 = p.getDisplayName();						
	 p.sendMessage(plugin.mex.nickChanged(p));							
	 if (plugin.getConfig().getBoolean("show-in-list") == true) {	p.setPlayerListName(nick1); }						  				
	 if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
	 { plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	 else
	 { String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
	   plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
	   plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	  }


	// Byte 8 writes §8§o under ITDarkGray.
	MaterialData cgriscuG = new MaterialData(Material.INK_SACK, (byte) 8);
	if (item.getData().equals(cgriscuG))
	{ 
	 e.setCancelled(true);
	 if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITDarkGray(p))
	 { p.sendMessage(plugin.mex.noColorPerm()); return; }
	 String nome = ChatColor.stripColor(p.getDisplayName());							
	 String nick = "§8§o"+nome;						
	 p.setDisplayName(nick);						
	 String nick1 = p.getDisplayName();					
	 p.sendMessage(plugin.mex.nickChanged(p));							
	 if (plugin.getConfig().getBoolean("show-in-list") == true) { p.setPlayerListName(nick1); }			  				
	 if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
	 { plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	 else
	 { String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
	   plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
	   plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	  }


	// Byte 0 is the last branch and writes §0§o under ITBlack. A top-inventory item that matches
	// none of the branches leaves the click cancelled and changes nothing.
	MaterialData cneroG = new MaterialData(Material.INK_SACK, (byte) 0);
	if (item.getData().equals(cneroG))
	{ 
	 e.setCancelled(true);
	 if(!plugin.prms.AllItalics(p) && !plugin.prms.AllColors(p) && !plugin.prms.ITBlack(p))
	 { p.sendMessage(plugin.mex.noColorPerm()); return; }
	 String nome = ChatColor.stripColor(p.getDisplayName());	
	 String nick = "§0§o"+nome;	
	 p.setDisplayName(nick);	
	 String nick1 = p.getDisplayName();
	 p.sendMessage(plugin.mex.nickChanged(p));			  			
	 if (plugin.getConfig().getBoolean("show-in-list") == true) {p.setPlayerListName(nick1); }				
	 if(!(plugin.tosavenicknames.containsKey(p.getUniqueId())))
	 { plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	 else
	 { String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
	   // As in every branch, the map entry for this UUID ends up as the freshly built nick,
	   // whether or not one existed before.
	   plugin.tosavenicknames.remove(p.getUniqueId(),hashnick);
	   plugin.tosavenicknames.put(p.getUniqueId(), nick); }
	 }
			 
			

	//FINE ITALICUG
}
	}
}
