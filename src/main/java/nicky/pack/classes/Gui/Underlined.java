/*
 * Builds and opens a 36-slot chest menu that previews the player's name in each chat colour with
 * underline. The menu title and every item name come from the plugin's config, with '&' colour
 * codes turned into '§' codes, and each item's lore shows the player's uncoloured display name in
 * that colour. openUnder builds every item again on each call, stores the new menu in invS and
 * only then shows it to the player.
 */
package nicky.pack.classes.Gui;

import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import nicky.pack.classes.NickyG;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Underlined {

	public NickyG plugin;
	
	public Underlined(NickyG plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Menu title. An empty underlined-gui value gives the built-in red bold title. Any other value
	 * is used with its '&' codes translated, so "&c&lTitle" becomes "§c§lTitle".
	 */
	public String underlinedgui() {
		if (this.plugin.getConfig().getString("underlined-gui").isEmpty()) {
			return ChatColor.RED.toString() + ChatColor.BOLD.toString() + "Color your nick with underlined style";
		} else {
			return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("underlined-gui"));
		}
	}
	
	/**
	 * Each of these getters reads one key under underlined-gui-items and converts '&' codes the
	 * same way. For example, a value "&c&nRed" names the red item "§c§nRed", which is what
	 * MenuTest expects in slot 1.
	 */
	private String DarkRed() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.darkred"));
	}
	
	private String Red() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.red"));
	}
	
	private String Gold() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.gold"));
	}
	
	private String Yellow() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.yellow"));
	}
	
	private String Green() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.green"));
	}
	
	private String Lime() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.lime"));
	}
	
	private String Diamond() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.diamond"));
	}
	
	private String LightBlue() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.lightblue"));
	}
	
	private String DarkBlue() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.darkblue"));
	}
	
	private String Blue() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.blue"));
	}
	
	private String Pink() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.pink"));
	}
	
	private String Purple() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.purple"));
	}
	
	private String White() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.white"));
	}
	
	private String Gray() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.gray"));
	}
	
	private String DarkGray() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.darkgray"));
	}
	
	private String Black() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.black"));
	}
	
	private String Back() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("underlined-gui-items.back"));
	}
	
	/**
	 * Sets the display name and lore on the item's meta, which is a copy, and writes it back with
	 * setItemMeta; without that step the stack would keep its old name. Each lore argument becomes
	 * one line. The same stack is returned, so an item can be created and named in one expression.
	 */
	private static ItemStack nameItem(ItemStack item, String name, String... lore) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(Arrays.asList(lore));
        item.setItemMeta(meta);
        return item;
    }
	
	/**
	 * Holds the menu built by the latest openUnder call. Each call replaces it, whichever player
	 * opened it.
	 */
	public Inventory invS;
			
	public void openUnder(Player p) {
		// The menu has no holder and 36 slots, four rows of nine. Rows one and two each hold seven
		// colours between border panes. Row three holds the last two colours and the back item,
		// and row four holds only panes.
		invS = Bukkit.createInventory(null, 36, underlinedgui());
		
		// Colours are stripped so each preview shows the bare nick; "§cAli" previews as "Ali".
		// Every colour item gets an empty lore line and then the nick between struck-through gray
		// arrows, in its colour plus §n and closed by §r. For red and Alice that is "§7§m---§7>
		// §c§nAlice§r §7<§7§m---". The gray, dark gray and black items use a white §f frame
		// instead.
		String nick = ChatColor.stripColor(p.getDisplayName());
					
		
					//DARKRED
	    ItemStack rossscuS = nameItem(new ItemStack(Material.REDSTONE), this.DarkRed(), "", "§7§m---§7> §4§n" + nick + "§r §7<§7§m---");

	    //RED
	    ItemStack rossoS = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 1), this.Red(), "", "§7§m---§7> §c§n" + nick + "§r §7<§7§m---");
	    
					//GOLD
		ItemStack goldS = nameItem(new ItemStack(Material.GLOWSTONE_DUST), this.Gold(), "", "§7§m---§7> §6§n" + nick + "§r §7<§7§m---");

		
					//YELLOW
	    ItemStack gialloS = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 11), this.Yellow(), "", "§7§m---§7> §e§n" + nick + "§r §7<§7§m---");
	    
					//GREEN
	    ItemStack verdeS = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 2), this.Green(), "", "§7§m---§7> §2§n" + nick + "§r §7<§7§m---");

	    
					//LIME
	    ItemStack limeS = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 10), this.Lime(), "", "§7§m---§7> §a§n" + nick + "§r §7<§7§m---");
	    
	    
		     		//AQUA
	    ItemStack aquaS = nameItem(new ItemStack(Material.DIAMOND), this.Diamond(), "", "§7§m---§7> §b§n" + nick + "§r §7<§7§m---");
	    
	    
		  			//LIGHTBLUE
	    ItemStack azzurroS = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 12), this.LightBlue(), "", "§7§m---§7> §3§n" + nick + "§r §7<§7§m---");

	    
	    
		   			//DARKBLUE
	    ItemStack bluscuS = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 4), this.DarkBlue(), "", "§7§m---§7> §1§n" + nick + "§r §7<§7§m---");

	    
	    
		   			//BLUE
	    ItemStack bluS = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 6), this.Blue(), "", "§7§m---§7> §9§n" + nick + "§r §7<§7§m---");

	    
	    
	    		   	//PINK
	    ItemStack rosaS = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 9), this.Pink(), "", "§7§m---§7> §d§n" + nick + "§r §7<§7§m---");

	    
	    
	    			//PURPLE
	    ItemStack violaS = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 5), this.Purple(), "", "§7§m---§7> §5§n" + nick + "§r §7<§7§m---");

	    
	    
	    		   	//WHITE
	    ItemStack biancoS = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 15), this.White(), "", "§7§m---§7> §f§n" + nick + "§r §7<§7§m---");

	    
	    
	    		   	//GRAY
	    ItemStack grigioS = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 7), this.Gray(), "", "§f§m---§f> §7§n" + nick + "§r §f<§f§m---");

	    
	    
	    			//DARK GRAY
	    ItemStack griscuS = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 8), this.DarkGray(), "", "§f§m---§f> §8§n" + nick + "§r §f<§f§m---");

	    
	    
	    		   	//BLACK
	    ItemStack neroS = nameItem(new ItemStack(Material.INK_SACK), this.Black(), "", "§f§m---§f> §0§n" + nick + "§r §f<§f§m---");

	    
	    // Three pane stacks with the same material and data value, used as fillers. The three
	    // variables differ only in which slots receive them below.
	    ItemStack glassV = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
	    ItemStack glassB = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
	    ItemStack glassR = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
	    
	    // The back item is a barrier named from underlined-gui-items.back, with two empty lore
	    // lines. It goes in slot 23, which MenuTest clicks to get back to the main menu.
	    ItemStack chiudi = nameItem(new ItemStack(Material.BARRIER), this.Back(), "", "");
	    
	    // Slot order does not follow the colour comments above: slot 1 gets the red item and slot
	    // 2 the dark red one. MenuTest relies on this.
	    invS.setItem(0, glassV);
	    invS.setItem(1, rossoS);
	    invS.setItem(2, rossscuS);
	    invS.setItem(3, goldS);
	    invS.setItem(4, gialloS);
	    invS.setItem(5, verdeS);
	    invS.setItem(6, limeS);
	    invS.setItem(7, aquaS);
	    invS.setItem(8, glassR);
	    invS.setItem(9, glassV);
	    invS.setItem(10, azzurroS);
	    invS.setItem(11, bluscuS);
	    invS.setItem(12, bluS);
	    invS.setItem(13, rosaS);
	    invS.setItem(14, violaS);
	    invS.setItem(15, biancoS);
	    invS.setItem(16, grigioS);
	    invS.setItem(17, glassR);
	    invS.setItem(18, glassV);
	    invS.setItem(19, glassV);
	    invS.setItem(20, glassB);
	    invS.setItem(21, griscuS);
	    invS.setItem(22, neroS);
	    invS.setItem(23, chiudi);
	    invS.setItem(24, glassB);
	    invS.setItem(25, glassR);
	    invS.setItem(26, glassR);
	    invS.setItem(27, glassV);
	    invS.setItem(28, glassV);
	    invS.setItem(29, glassB);
	    invS.setItem(30, glassB);
	    invS.setItem(31, glassB);
	    invS.setItem(32, glassB);
	    invS.setItem(33, glassB);
	    invS.setItem(34, glassR);
	    invS.setItem(35, glassR);
		    
		// The menu is shown only after all 36 slots are set.
		p.openInventory(invS);
	}
}
