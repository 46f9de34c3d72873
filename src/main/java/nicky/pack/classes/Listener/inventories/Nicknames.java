/*
 * Handles clicks in the main nickname GUI, which is the inventory view whose title matches the
 * plugin's principal GUI title. When a click lands on an item in that view's top inventory, the
 * item's material picks an action. For dyes the material plus the data value picks it. The actions
 * are closing the menu, resetting the nickname through the resetnick command, opening a font
 * sub-menu, or recoloring the player's display name. A recolor strips existing codes from the
 * display name, prefixes one color code, copies the result into the tab list if the config allows
 * it, and records it in the plugin's shared tosavenicknames map keyed by player UUID.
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

/**
 * Holds no state of its own besides the plugin reference, so every click is handled from the event
 * and the plugin's shared components alone.
 */
public class Nicknames implements Listener {

	/**
	 * Gives access to the GUI openers, sound player, permission checks, messages, config and
	 * nickname map that the handler uses.
	 */
	public NickyG plugin;
	
	public Nicknames(NickyG plugin) {
		
		this.plugin = plugin;
		
	}
	
	/**
	 * Each branch below is a separate if rather than an else-if chain. Every branch is keyed on a
	 * distinct material or a distinct dye data value, so one click matches at most one action
	 * branch.
	 */
	@EventHandler
	public void onInvClickGUIP(InventoryClickEvent e) throws Exception {
		
		Player p = (Player) e.getWhoClicked();
		
		// The view is read once, so the title check and the top-inventory check both refer to the
		// view the click happened in.
		InventoryView inv = e.getView();
		
		ItemStack item = e.getCurrentItem();
		
		if (!(e.getWhoClicked() instanceof Player)) {
			
			return;
			
		}
		
		// Bukkit reports a null clicked inventory when the click lands outside any inventory
		// window, and such clicks are ignored.
		if (e.getClickedInventory() == null) {
			
			return;
			
		}
		
		// A null current item returns early, so the getType and getData calls below never run on
		// null.
		if (item == null) {
			
			return;
			
		}
		
		
		// The title comparison ignores case. Any other inventory is left untouched, because this
		// return happens before any cancellation.
		if (!inv.getTitle().equalsIgnoreCase(plugin.dfgui.principalgui())) {
			
			return;
			
		}
		
		// Cancelling before the top-inventory check also blocks clicks in the player's own
		// inventory below the menu, so no item can be moved while the menu is open.
		e.setCancelled(true);
		
		// Past this point only clicks on the menu's own slots trigger actions.
		if (!e.getClickedInventory().equals(inv.getTopInventory())) {
			
			return;
			
		}
		
		// The barrier only closes the menu and plays its sound, and the nickname is left alone.
		if (item.getType() == Material.BARRIER) {
			
			e.setCancelled(true);
			
			p.closeInventory();
			
			plugin.ssnd.BarrierSound(p);
			
		}
		
		if (item.getType() == Material.NETHER_STAR) {
			
			e.setCancelled(true);
			
			// The reset runs as a command performed by the player, so it goes through whatever
			// checks that command applies. Afterwards the menu is closed and opened again.
			p.performCommand("resetnick");
			
			plugin.ssnd.ResetSound(p);
			
			p.closeInventory();
			
			plugin.dfgui.openGui(p);
			
		}
		
		// FONTS
		
		if (item.getType() == Material.CARPET) {
			
			e.setCancelled(true);
			
			// Each font item closes the main menu first, then opens its own sub-menu through a
			// separate GUI object and plays the shared opening sound.
			p.closeInventory();
			
			plugin.bogui.openBold(p);
			
			plugin.ssnd.FontOpeningSound(p);
			
		}
		
		if (item.getType() == Material.FEATHER) {
			
			e.setCancelled(true);
			
			p.closeInventory();
			
			plugin.itgui.openItalic(p);
			
			plugin.ssnd.FontOpeningSound(p);
			
		}
		
		if (item.getType() == Material.STRING) {
			
			e.setCancelled(true);
			
			p.closeInventory();
			
			plugin.ungui.openUnder(p);
			
			plugin.ssnd.FontOpeningSound(p);
			
		}
		
	    //DARK RED COLOR
		
		if (item.getType() == Material.REDSTONE) {
			
			e.setCancelled(true);
			
			// Any one of three checks is enough: the default bundle, all colors, or the single
			// color for this item. Every color branch repeats this pattern with its own
			// single-color check.
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.DarkRed(p)) {		
			
				// stripColor removes every § color and formatting code. For a display name of
				// "§cName" this yields "Name", and the new nick becomes "§4Name". Codes therefore
				// never pile up across clicks, but any bold, italic or underline code on the name
				// is dropped as well.
				String nome = ChatColor.stripColor(p.getDisplayName());
			
				String nick = "§4" + nome;
			
				p.setDisplayName(nick);
			
				// The name is read back after being set, so the tab list gets the display name as
				// the player object now holds it.
				String nick1 = p.getDisplayName();
			
				// The message is requested after the display name has changed, so anything it
				// reads from the player already sees the new name.
				p.sendMessage(plugin.mex.nickChanged(p));
			
				// getBoolean yields false when the key is absent and no default is set, so the tab
				// list is changed only when the config opts in. The value is read again on every
				// click.
				if (plugin.getConfig().getBoolean("show-in-list")) {
				
					p.setPlayerListName(nick1);
				
				}
				
				// On either path the map ends up holding the new colored nick for this UUID,
				// replacing any earlier entry. The stored value keeps its § code, for example
				// "§4Name".
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			// The two-argument remove deletes the entry only while it still maps to the
        			// value just read. The put that follows sets the new nick in either case.
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		}
			} else {
				
				// Without permission nothing changes: the display name, tab list name and saved
				// map all stay as they were.
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
		
		}
		
		//RED COLOR
		
		MaterialData crosso = new MaterialData(Material.INK_SACK, (byte) 1);
		
		// MaterialData equality compares both the item type and the data byte. A dye of another
		// color, or another material with the same data byte, does not match.
		if (item.getData().equals(crosso)) {
			
			e.setCancelled(true);
			
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.Red(p)) {
				
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				// Recoloring is independent of the previous color. A name left at "§4Name" by the
				// dark red branch becomes "§cName" here.
				String nick = "§c" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		}
				
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//GOLD COLOR
		
		if (item.getType() == Material.GLOWSTONE_DUST) {
			
			e.setCancelled(true);
			
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.Gold(p)) {
				
				// The base text is the current display name after stripping, so a nickname whose
				// text was set elsewhere keeps that text, and only its leading code changes.
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				String nick = "§6" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		}
				
				
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//YELLOW COLOR
		
		MaterialData cgiallo = new MaterialData(Material.INK_SACK, (byte) 11);
		
		// Dyes are matched by data value instead of type because every dye shares the INK_SACK
		// material. A plain getType check would match all of them at once.
		if (item.getData().equals(cgiallo)) {
			
			e.setCancelled(true);
			
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.Yellow(p)) {
				
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				String nick = "§e" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				// Only the in-memory map is updated on this path, and no file write happens in
				// this handler.
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		}
				
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//GREEN COLOR
		
		MaterialData cverde = new MaterialData(Material.INK_SACK, (byte) 2);
		
		if (item.getData().equals(cverde)) {
			
			e.setCancelled(true);
			
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.Verde(p)) {
				
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				// Example: "§eName" from the yellow branch strips to "Name" and becomes "§2Name".
				String nick = "§2" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);	
        			
        		}
				
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//LIME COLOR
		
		MaterialData cLime = new MaterialData(Material.INK_SACK, (byte) 10);
		
		if (item.getData().equals(cLime)) {
			
			e.setCancelled(true);
			
			// The permission check here, as in every branch, runs before the display name is
			// touched. A refused click therefore leaves no partial change.
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.Lime(p)) {
				
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				// Example: "§2Name" becomes "§aName". Only the single leading code differs between
				// the stored values of these two branches.
				String nick = "§a" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);

        		}
				
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//AQUA COLOR
		
		if (item.getType() == Material.DIAMOND) {
			
			// Any diamond placed in the menu triggers aqua, because this check ignores data and
			// item meta.
			e.setCancelled(true);
			
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.Aqua(p)) {
				
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				String nick = "§b" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				// Replacing the entry keeps exactly one saved nick per player UUID, however many
				// colors are clicked in a row.
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);

        		}
				
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//DARK CYAN COLOR
		
		MaterialData cAzzu = new MaterialData(Material.INK_SACK, (byte) 12);
		
		if (item.getData().equals(cAzzu)) {
			
			e.setCancelled(true);
			
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.Azzurro(p)) {
				
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				// Example: "§bName" from the aqua branch becomes "§3Name".
				String nick = "§3" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);

        		}
				
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//DARK BLUE COLOR
		
		MaterialData cBluscu = new MaterialData(Material.INK_SACK, (byte) 4);
		
		if (item.getData().equals(cBluscu)) {
			
			// Every dye branch cancels again, although the event was already cancelled for any
			// click in this view.
			e.setCancelled(true);
			
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.DarkBlue(p)) {
				
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				String nick = "§1" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				// The tab list update is skipped when the option is off. The display name and
				// saved map change either way.
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);

        		}
				
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//BLUE COLOR
			
		MaterialData cBlu = new MaterialData(Material.INK_SACK, (byte) 6);
		
		if (item.getData().equals(cBlu)) {
			
			e.setCancelled(true);
			
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.Blue(p)) {
			
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				// Example: "§1Name" from the dark blue branch becomes "§9Name".
				String nick = "§9" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);

        		}
				
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//PINK COLOR
		
		MaterialData crosa = new MaterialData(Material.INK_SACK, (byte) 9);
		
		if (item.getData().equals(crosa)) {
			
			e.setCancelled(true);
			
			// The pink branch's own permission is checked last. A player with the default bundle
			// or all colors passes without it.
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.Pink(p)) {
				
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				// Example: "§9Name" becomes "§dName", and the stored entry for the UUID is
				// replaced with that string.
				String nick = "§d" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);

        		}
				
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//PURPLE COLOR
		
		MaterialData cviola = new MaterialData(Material.INK_SACK, (byte) 5);
		
		if (item.getData().equals(cviola)) {
			
			e.setCancelled(true);
			
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.Viola(p)) {
				
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				// Example: "§dName" becomes "§5Name".
				String nick = "§5" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);

        		}
				
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//WHITE COLOR
		
		MaterialData cbianco = new MaterialData(Material.INK_SACK, (byte) 15);
		
		if (item.getData().equals(cbianco)) {
			
			e.setCancelled(true);
			
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.White(p)) {
				
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				// Example: "§5Name" becomes "§fName". Even the white code is stored in the map, so
				// the saved value always starts with a § code.
				String nick = "§f" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);

        		}
				
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//GRAY COLOR
		
		MaterialData cgrigio = new MaterialData(Material.INK_SACK, (byte) 7);
		
		if (item.getData().equals(cgrigio)) {
			
			e.setCancelled(true);
			
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.Gray(p)) {
				
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				// Example: "§fName" becomes "§7Name".
				String nick = "§7" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);

        		}
					
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//DARK GRAY COLOR
		
		MaterialData cgriscu = new MaterialData(Material.INK_SACK, (byte) 8);
		
		if (item.getData().equals(cgriscu)) {
			
			e.setCancelled(true);
			
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.DarkGray(p)) {
				
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				// Example: "§7Name" becomes "§8Name".
				String nick = "§8" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);

        		}
					
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
			
		}
		
		//BLACK COLOR
		
		MaterialData cnero = new MaterialData(Material.INK_SACK, (byte) 0);
		
		if (item.getData().equals(cnero)) {
			
			e.setCancelled(true);
			
			// The black branch is the last check. A click on any other item in the top inventory
			// does nothing beyond the cancellation.
			if (plugin.prms.AllDefault(p) || plugin.prms.AllColors(p) || plugin.prms.Black(p)) {
				
				String nome = ChatColor.stripColor(p.getDisplayName());
				
				// Example: "§8Name" becomes "§0Name". The map then holds "§0Name" for this player
				// until another color or the reset replaces it.
				String nick = "§0" + nome;
				
				p.setDisplayName(nick);
				
				String nick1 = p.getDisplayName();
				
				p.sendMessage(plugin.mex.nickChanged(p));
				
				if (plugin.getConfig().getBoolean("show-in-list")) {
					
					p.setPlayerListName(nick1);
					
				}
				
				if (!plugin.tosavenicknames.containsKey(p.getUniqueId())) {
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);
        			
        		} else {
        			
        			String hashnick = plugin.tosavenicknames.get(p.getUniqueId());
        			
        			plugin.tosavenicknames.remove(p.getUniqueId(), hashnick);
        			
        			plugin.tosavenicknames.put(p.getUniqueId(), nick);

        		}
					
			} else {
				
				p.sendMessage(plugin.mex.noColorPerm());
				
			}
		}
		
	}
	
}
