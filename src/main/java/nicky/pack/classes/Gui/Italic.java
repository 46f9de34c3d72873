/*
 * Builds and shows a 36-slot chest menu of italic nickname colours for a player. The title and
 * labels come from the italic-gui config keys with '&' codes translated. openItalic makes one item
 * per colour, each with a lore preview of the player's name in that colour plus §o. It then fills
 * every slot with glass panes, the sixteen colour items and a barrier labelled from the back key.
 * The created inventory is stored in the public invC field.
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

public class Italic {

/**
 * Config is read through this reference on each call, so labels follow the config as it stands
 * when the menu opens.
 */
public NickyG plugin;
	
	public Italic(NickyG plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * An empty italic-gui value falls back to a fixed bold red title. Otherwise its '&' codes are
	 * translated into section-sign colour codes.
	 */
	public String italicgui() {
		if (this.plugin.getConfig().getString("italic-gui").isEmpty()) {
			return ChatColor.RED.toString() + ChatColor.BOLD.toString() + "Color your nick with italic style";
		} else {
			return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("italic-gui"));
		}
	}
	
	/**
	 * Each getter from here down returns one italic-gui-items label with '&' codes translated.
	 * None has a fallback for an empty value.
	 */
	private String DarkRed() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.darkred"));
	}
	
	private String Red() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.red"));
	}
	
	private String Gold() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.gold"));
	}
	
	private String Yellow() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.yellow"));
	}
	
	private String Green() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.green"));
	}
	
	private String Lime() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.lime"));
	}
	
	private String Diamond() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.diamond"));
	}
	
	private String LightBlue() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.lightblue"));
	}
	
	private String DarkBlue() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.darkblue"));
	}
	
	private String Blue() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.blue"));
	}
	
	private String Pink() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.pink"));
	}
	
	private String Purple() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.purple"));
	}
	
	private String White() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.white"));
	}
	
	private String Gray() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.gray"));
	}
	
	private String DarkGray() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.darkgray"));
	}
	
	private String Black() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.black"));
	}
	
	private String Back() {
		return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("italic-gui-items.back"));
	}
	
	/**
	 * Sets name and lore on the given stack and returns it. Each extra string is one lore line, so
	 * passing "" first puts a blank line above the preview.
	 */
	private static ItemStack nameItem(ItemStack item, String name, String... lore) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(Arrays.asList(lore));
        item.setItemMeta(meta);
        return item;
    }
	
    /**
     * Builds a new one-item stack of the material and gives it a single lore line.
     */
    private static ItemStack nameItem(Material item, String name, String lore) {
        return nameItem(new ItemStack(item), name, lore);
    }
	
	/**
	 * Overwritten by each openItalic call, so it holds only the most recently built menu.
	 */
	public Inventory invC;
			
	public void openItalic(Player p) {
		// Thirty-six slots give four rows of nine; slot = row * 9 + column.
		invC = Bukkit.createInventory(null, 36, italicgui());
		
		// Colour codes are removed first so the preview shows the name in the offered colour
		// alone. In each lore below, §o follows the colour code because a colour code clears any
		// formatting set before it.
		String nick = ChatColor.stripColor(p.getDisplayName());
					
		
					//DARKRED
	    ItemStack rossscuC = nameItem(new ItemStack(Material.REDSTONE), this.DarkRed(), "", "§7§m---§7> §4§o" + nick + " §7<§7§m---");

	    //RED
	    ItemStack rossoC = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 1), this.Red(), "", "§7§m---§7> §c§o" + nick + " §7<§7§m---");
	    
					//GOLD
		ItemStack goldC = nameItem(new ItemStack(Material.GLOWSTONE_DUST), this.Gold(), "", "§7§m---§7> §6§o" + nick + " §7<§7§m---");

		
					//YELLOW
	    ItemStack gialloC = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 11), this.Yellow(), "", "§7§m---§7> §e§o" + nick + " §7<§7§m---");
	    
					//GREEN
	    ItemStack verdeC = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 2), this.Green(), "", "§7§m---§7> §2§o" + nick + " §7<§7§m---");

	    
					//LIME
	    ItemStack limeC = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 10), this.Lime(), "", "§7§m---§7> §a§o" + nick + " §7<§7§m---");
	    
	    
		     		//AQUA
	    ItemStack aquaC = nameItem(new ItemStack(Material.DIAMOND), this.Diamond(), "", "§7§m---§7> §b§o" + nick + " §7<§7§m---");
	    
	    
		  			//LIGHTBLUE
	    ItemStack azzurroC = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 12), this.LightBlue(), "", "§7§m---§7> §3§o" + nick + " §7<§7§m---");

	    
	    
		   			//DARKBLUE
	    ItemStack bluscuC = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 4), this.DarkBlue(), "", "§7§m---§7> §1§o" + nick + " §7<§7§m---");

	    
	    
		   			//BLUE
	    ItemStack bluC = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 6), this.Blue(), "", "§7§m---§7> §9§o" + nick + " §7<§7§m---");

	    
	    
	    		   	//PINK
	    ItemStack rosaC = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 9), this.Pink(), "", "§7§m---§7> §d§o" + nick + " §7<§7§m---");

	    
	    
	    			//PURPLE
	    ItemStack violaC = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 5), this.Purple(), "", "§7§m---§7> §5§o" + nick + " §7<§7§m---");

	    
	    
	    		   	//WHITE
	    ItemStack biancoC = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 15), this.White(), "", "§7§m---§7> §f§o" + nick + " §7<§7§m---");

	    
	    
	    		   	//GRAY
	    ItemStack grigioC = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 7), this.Gray(), "", "§f§m---§f> §7§o" + nick + " §f<§f§m---");

	    
	    
	    			//DARK GRAY
	    ItemStack griscuC = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 8), this.DarkGray(), "", "§f§m---§f> §8§o" + nick + " §f<§f§m---");

	    
	    
	    		   	//BLACK
	    ItemStack neroC = nameItem(new ItemStack(Material.INK_SACK), this.Black(), "", "§f§m---§f> §0§o" + nick + " §f<§f§m---");

	    
	    // Three panes fill the frame: glassV down column 0 plus slots 19 and 28, glassR down
	    // column 8 plus 25 and 34, and glassB along the bottom middle.
	    ItemStack glassV = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
	    ItemStack glassB = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
	    ItemStack glassR = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
	    
	    // The barrier has a name from the back key and two blank lore lines.
	    ItemStack chiudi = nameItem(new ItemStack(Material.BARRIER), this.Back(), "", "");
	    
	    // Rows 0 and 1 each carry seven colours in columns 1-7, with red before dark red. Row 2
	    // holds dark gray and black at 21-22, and the barrier sits at 23. Every one of the 36
	    // slots gets an item.
	    invC.setItem(0, glassV);
	    invC.setItem(1, rossoC);
	    invC.setItem(2, rossscuC);
	    invC.setItem(3, goldC);
	    invC.setItem(4, gialloC);
	    invC.setItem(5, verdeC);
	    invC.setItem(6, limeC);
	    invC.setItem(7, aquaC);
	    invC.setItem(8, glassR);
	    invC.setItem(9, glassV);
	    invC.setItem(10, azzurroC);
	    invC.setItem(11, bluscuC);
	    invC.setItem(12, bluC);
	    invC.setItem(13, rosaC);
	    invC.setItem(14, violaC);
	    invC.setItem(15, biancoC);
	    invC.setItem(16, grigioC);
	    invC.setItem(17, glassR);
	    invC.setItem(18, glassV);
	    invC.setItem(19, glassV);
	    invC.setItem(20, glassB);
	    invC.setItem(21, griscuC);
	    invC.setItem(22, neroC);
	    invC.setItem(23, chiudi);
	    invC.setItem(24, glassB);
	    invC.setItem(25, glassR);
	    invC.setItem(26, glassR);
	    invC.setItem(27, glassV);
	    invC.setItem(28, glassV);
	    invC.setItem(29, glassB);
	    invC.setItem(30, glassB);
	    invC.setItem(31, glassB);
	    invC.setItem(32, glassB);
	    invC.setItem(33, glassB);
	    invC.setItem(34, glassR);
	    invC.setItem(35, glassR);
		    
		// Opened only after all 36 slots are filled.
		p.openInventory(invC);
	}
}
