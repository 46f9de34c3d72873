/*
 * Builds and shows a 54-slot chest menu of nickname styles for a player. Its title and every item
 * label come from plugin config, with '&' colour codes translated. Each item's lore previews the
 * player's own name in that style. openGui fills every slot: a glass-pane frame, a barrier in the
 * last slot, and twenty style items in the middle. It stores the created inventory in the public
 * invP field before opening it.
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

public class Default {

	/**
	 * Every title and label lookup reads config through this reference when openGui runs, so a
	 * reloaded config shows up the next time the menu is opened.
	 */
	public NickyG plugin;
	public Default(NickyG plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * An empty principal-gui value falls back to a fixed bold red title; any other value has '&'
	 * codes turned into section-sign codes, so "&aNicks" becomes a green "Nicks".
	 */
	public String principalgui() {
		if (this.plugin.getConfig().getString("principal-gui").isEmpty()) {
			return ChatColor.RED.toString() + ChatColor.BOLD.toString() + "Color your nick";
		} else {
			return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("principal-gui"));
		}
	}
	
	/**
	 * Sets the display name and lore on the given stack and returns that same stack. Each vararg
	 * becomes one lore line, so ("", "x") gives a blank first line and then x.
	 */
	private static ItemStack nameItem(ItemStack item, String name, String... lore) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(Arrays.asList(lore));
        item.setItemMeta(meta);
        return item;
    }
	
    /**
     * Wraps the material in a new one-item stack and passes the single lore string on as a
     * one-line lore.
     */
    private static ItemStack nameItem(Material item, String name, String lore) {
        return nameItem(new ItemStack(item), name, lore);
    }
	
	/**
	 * Each label getter from here down reads one key under principal-gui-items and translates '&'
	 * codes. Unlike the title, none of them has a fallback for an empty value.
	 */
	private String Reset() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.reset"));
	}
	
	private String Bold() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.bold"));
	}
	
	private String Italic() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.italic"));
	}
	
	private String Under() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.underlined"));
	}
	
	private String DarkRed() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.darkred"));
	}

	private String Red() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.red"));
	}
	
	private String Gold() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.gold"));
	}
	
	private String Yellow() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.yellow"));
	}
    
	private String Green() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.green"));
	}
	
	private String Lime() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.lime"));
	}
	
	private String Diamond() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.diamond"));
	}
	
	private String LightBlue() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.lightblue"));
	}
    
	private String DarkBlue() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.darkblue"));
	}
    
	private String Blue() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.blue"));
	}
	
	private String Pink() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.pink"));
	}
	
	private String Purple() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.purple"));
	}
	
	private String White() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.white"));
	}
    
	private String Gray() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.gray"));
	}
    
	private String DarkGray() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.darkgray"));
	}
    
	private String Black() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.black"));
	}
    
	private String Close(){
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("principal-gui-items.close"));
	}
	
	/**
	 * Replaced on every openGui call, so on any one instance it refers only to the menu built by
	 * the latest call.
	 */
	public Inventory invP;
	
	public void openGui(Player p) {
		// Fifty-four slots make six rows of nine; slot index = row * 9 + column, so slot 11 is row
		// 1, column 2.
		invP = Bukkit.createInventory(null, 54, principalgui());
		
		// This group, together with glass2 and glass3 below, fills columns 0-1 and 7-8 plus the
		// whole top row and all of the bottom row except slot 53. That leaves exactly the 5x4
		// block at columns 2-6, rows 1-4 for the style items.
		ItemStack glass1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
		invP.setItem(0, glass1);
		invP.setItem(1, glass1);
		invP.setItem(9, glass1);
		invP.setItem(10, glass1);
		invP.setItem(18, glass1);
		invP.setItem(19, glass1);
		invP.setItem(27, glass1);
		invP.setItem(28, glass1);
		invP.setItem(36, glass1);
		invP.setItem(37, glass1);
		invP.setItem(45, glass1);
		invP.setItem(46, glass1);
		
		ItemStack glass2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
		invP.setItem(3, glass2);
		invP.setItem(4, glass2);
		invP.setItem(5, glass2);
		invP.setItem(48, glass2);
		invP.setItem(49, glass2);
		invP.setItem(50, glass2);
		
		ItemStack glass3 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
		invP.setItem(7, glass3);
		invP.setItem(8, glass3);
		invP.setItem(16, glass3);
		invP.setItem(17, glass3);
		invP.setItem(25, glass3);
		invP.setItem(26, glass3);
		invP.setItem(34, glass3);
		invP.setItem(35, glass3);
		invP.setItem(43, glass3);
		invP.setItem(44, glass3);
		invP.setItem(52, glass3);
		invP.setItem(2, glass3);
		invP.setItem(6, glass3);
		invP.setItem(51, glass3);
		invP.setItem(47, glass3);
		
		// The barrier takes slot 53, the bottom-right corner. Its two empty strings give it two
		// blank lore lines.
		ItemStack barr = nameItem(new ItemStack(Material.BARRIER), this.Close(), "", "");
		invP.setItem(53, barr);
		
		// Existing colour codes are stripped from the display name so each preview shows the plain
		// name with only the style being offered. The reset item's preview uses getName() instead,
		// showing the account name without any formatting.
		String nick = ChatColor.stripColor(p.getDisplayName());
		
											//RESET	
		ItemStack reset = nameItem(new ItemStack(Material.NETHER_STAR), this.Reset(), "", "§7§m---§7> §f" + p.getName() + " §7<§7§m---");
		
		
											//BOLD
		ItemStack bold = nameItem(new ItemStack(Material.CARPET), this.Bold(), "", "§7§m---§7> §f§l" + nick + " §7<§7§m---");
		
											//ITALIC
		ItemStack italic = nameItem(new ItemStack(Material.FEATHER), this.Italic(), "", "§7§m---§7> §f§o" + nick + " §7<§7§m---");
		
											//UNDER
		ItemStack stringa = nameItem(new ItemStack(Material.STRING), this.Under(), "", "§7§m---§7> §f§n" + nick + "§r §7<§7§m---");

		
		
											//DARKRED
		ItemStack rossscu = nameItem(new ItemStack(Material.REDSTONE), this.DarkRed(), "", "§7§m---§7> §4" + nick + " §7<§7§m---");
		
		
		
											//RED
	    ItemStack rosso = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 1), this.Red(), "", "§7§m---§7> §c" + nick + " §7<§7§m---");
	    
	    
	    
											//GOLD
		ItemStack gold = nameItem(new ItemStack(Material.GLOWSTONE_DUST), this.Gold(), "", "§7§m---§7> §6" + nick + " §7<§7§m---");

		
		
											//YELLOW
	    ItemStack giallo = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 11), this.Yellow(), "", "§7§m---§7> §e" + nick + " §7<§7§m---");
	    
	    
	    
											//GREEN
	    ItemStack verde = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 2), this.Green(), "", "§7§m---§7> §2" + nick + " §7<§7§m---");

	    
	    
											//LIME
	    ItemStack lime = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 10), this.Lime(), "", "§7§m---§7> §a" + nick + " §7<§7§m---");
	    
	    
	    
											//AQUA
	    ItemStack aqua = nameItem(new ItemStack(Material.DIAMOND), this.Diamond(), "", "§7§m---§7> §b" + nick + " §7<§7§m---");
	    
	    
	    									//LIGHTBLUE
	    ItemStack azzurro = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 12), this.LightBlue(), "", "§7§m---§7> §3" + nick + " §7<§7§m---");

	    
	    
	    									//DARKBLUE
	    ItemStack bluscu = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 4), this.DarkBlue(), "", "§7§m---§7> §1" + nick + " §7<§7§m---");

	    
	    
	    									//BLUE
	    ItemStack blu = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 6), this.Blue(), "", "§7§m---§7> §9" + nick + " §7<§7§m---");

	    
	    
	    									//PINK
	    ItemStack rosa = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 9), this.Pink(), "", "§7§m---§7> §d" + nick + " §7<§7§m---");

	    
	    
	    									//PURPLE
	    ItemStack viola = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 5), this.Purple(), "", "§7§m---§7> §5" + nick + " §7<§7§m---");

	    
	    
	    									//WHITE
	    ItemStack bianco = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 15), this.White(), "", "§7§m---§7> §f" + nick + " §7<§7§m---");

	    
	    
	    
	    									//GRAY
	    ItemStack grigio = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 7), this.Gray(), "", "§f§m---§f> §7" + nick + " §f<§f§m---");

	    
	    
	    									//DARK GRAY
	    ItemStack griscu = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 8), this.DarkGray(), "", "§f§m---§f> §8" + nick + " §f<§f§m---");

	    
	    
	    									//BLACK
	    ItemStack nero = nameItem(new ItemStack(Material.INK_SACK), this.Black(), "", "§f§m---§f> §0" + nick + " §f<§f§m---");
	    
	    
	    // Style items fill the interior grid row by row: formatting options (reset, bold, italic,
	    // underline) and dark red take row 1, and colours take rows 2-4. Each lore wraps the name
	    // in a §7 strikethrough frame. The underline preview adds §r so the space before the
	    // closing arrow is not underlined. Gray, dark gray and black switch the frame to §f so it
	    // stands out from the darker name.
	    invP.setItem(11, reset);
	    invP.setItem(12, bold);
	    invP.setItem(13, italic);
	    invP.setItem(14, stringa);
	    invP.setItem(15, rossscu);
	    invP.setItem(20, rosso);
	    invP.setItem(21, gold);
	    invP.setItem(22, giallo);
	    invP.setItem(23, verde);
	    invP.setItem(24, lime);
	    invP.setItem(29, aqua);
	    invP.setItem(30, azzurro);
	    invP.setItem(31, bluscu);
	    invP.setItem(32, blu);
	    invP.setItem(33, rosa);
	    invP.setItem(38, viola);
	    invP.setItem(39, bianco);
	    invP.setItem(40, grigio);
	    invP.setItem(41, griscu);
	    invP.setItem(42, nero);
		
		// Opens the menu only after every slot is set, so the player never sees it half filled.
		p.openInventory(invP);
	}
}
