/*
 * Builds and opens a 36-slot chest menu that previews the player's current nickname in each of
 * sixteen bold colours. Each colour item takes its display name from the config section
 * bold-gui-items, with '&' codes translated. Its lore has two lines: a blank line, then the nick
 * stripped of colour and shown in that item's colour code plus the bold code §l. The menu title
 * comes from bold-gui and falls back to a built-in red bold title when that value is empty. The
 * inventory that is built is kept in the public invG field.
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

public class Bold {

	public NickyG plugin;
	/**
	 * Replaced on each openBold call, so it refers to the most recently opened menu for every
	 * player served by this instance.
	 */
	public Inventory invG;

    public Bold(NickyG plugin) {
        this.plugin = plugin;
    }

    public String boldgui(){
	 	// An empty bold-gui value selects the built-in title; any other value has '&' colour codes
	 	// turned into section codes, e.g. "&c&lBold" becomes red bold text.
	 	if(plugin.getConfig().getString("bold-gui").isEmpty()){
	 		return ChatColor.RED.toString() + ChatColor.BOLD.toString() + "Color your nick with bold style";
	 	}else{
	 		return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui"));
	 	}
    }
    
    //DARK RED
    private String DarkRed() {
        // Each colour getter below reads its own key under bold-gui-items and translates '&' codes
        // the same way. The result only becomes an item's display name; the preview colour is
        // hardcoded separately in openBold.
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.darkred"));
    }

    //RED
    private String Red() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.red"));
    }

    //GOLD
    private String Gold() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.gold"));
    }

    //YELLOW
    private String Yellow() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.yellow"));
    }

    //GREEN
    private String Green() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.green"));
    }

    //LIME
    private String Lime() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.lime"));
    }

    //DIAMOND
    private String Diamond() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.diamond"));
    }

    //LIGHTBLUE
    private String LightBlue() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.lightblue"));
    }

    //DARK BLUE
    private String DarkBlue() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.darkblue"));
    }

    //BLUE
    private String Blue() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.blue"));
    }

    //PINK
    private String Pink() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.pink"));
    }

    //PURPLE
    private String Purple() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.purple"));
    }

    //WHITE
    private String White() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.white"));
    }

    //GRAY
    private String Gray() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.gray"));
    }

    //DARK GRAY
    private String DarkGray() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.darkgray"));
    }

    //BLACK
    private String Black() {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.black"));
    }
    
    //Back
    private String Back() {
        // Label for the barrier item placed in slot 23.
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bold-gui-items.back"));
    }
    

    	/**
    	 * Sets display name and lore on the stack's meta and returns the same stack. The varargs
    	 * become the lore lines in order, so passing "" and a preview gives a blank first line.
    	 * The stack is changed in place, so each call should get a fresh one.
    	 */
    	private static ItemStack nameItem(final ItemStack item, final String name, final String... lore) {
		  final ItemMeta meta = item.getItemMeta();
		  meta.setDisplayName(name);
		  meta.setLore(Arrays.asList(lore));
		  item.setItemMeta(meta);
		  return item;
		 }

		 /**
		  * Shorter form that wraps a Material in a new one-item stack and takes exactly one lore
		  * line.
		  */
		 private static ItemStack nameItem(final Material item, final String name, final String lore) {
		  return nameItem(new ItemStack(item), name, lore);
		 }
	
    public void openBold(Player p){
    	// No holder and 36 slots, i.e. four rows of nine (slots 0-35), titled with the configured
    	// bold-gui text.
    	invG = Bukkit.createInventory(null, 36, boldgui());
		
    	// Stripping colour makes each preview show the nick only in the item's own colour, e.g. a
    	// display name "§aBob" previews as "§4§lBob" on the dark red item.
    	String nick = ChatColor.stripColor(p.getDisplayName());
    	
    		// The damage value passed to each INK_SACK stack picks its dye variant. Three colours
    		// use REDSTONE, GLOWSTONE_DUST and DIAMOND instead, and the black item is an INK_SACK
    		// with the default damage value.
    		ItemStack rossscuG = nameItem(new ItemStack(Material.REDSTONE), DarkRed(), "", "§7§m---§7> §4§l" + nick + " §7<§7§m---");
		ItemStack rossoG = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 1), Red(), "", "§7§m---§7> §c§l" + nick + " §7<§7§m---");
		
		ItemStack goldG = nameItem(new ItemStack(Material.GLOWSTONE_DUST), Gold(), "", "§7§m---§7> §6§l" + nick + " §7<§7§m---");
		ItemStack gialloG = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 11), Yellow(), "", "§7§m---§7> §e§l" + nick + " §7<§7§m---");
		
		ItemStack verdeG = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 2), Green(), "", "§7§m---§7> §2§l" + nick + " §7<§7§m---");
		ItemStack limeG = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 10), Lime(), "", "§7§m---§7> §a§l" + nick + " §7<§7§m---");
		
		ItemStack aquaG = nameItem(new ItemStack(Material.DIAMOND), Diamond(), "", "§7§m---§7> §b§l" + nick + " §7<§7§m---");
		ItemStack azzurroG = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 12), LightBlue(), "", "§7§m---§7> §3§l" + nick + " §7<§7§m---");
		
		ItemStack bluscuG = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 4), DarkBlue(), "", "§7§m---§7> §1§l" + nick + " §7<§7§m---");
		ItemStack bluG = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 6), Blue(), "", "§7§m---§7> §9§l" + nick + " §7<§7§m---");
		
		ItemStack rosaG = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 9), Pink(), "", "§7§m---§7> §d§l" + nick + " §7<§7§m---");
		ItemStack violaG = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 5), Purple(), "", "§7§m---§7> §5§l" + nick + " §7<§7§m---");
		
		ItemStack biancoG = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 15), White(), "", "§7§m---§7> §f§l" + nick + " §7<§7§m---");
		// For gray, dark gray and black the struck-through frame switches from §7 to §f, so the
		// frame and the previewed nick use different codes.
		ItemStack grigioG = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 7), Gray(), "", "§f§m---§f> §7§l" + nick + " §f<§f§m---");
		ItemStack griscuG = nameItem(new ItemStack(Material.INK_SACK, 1, (short) 8), DarkGray(), "", "§f§m---§f> §8§l" + nick + " §f<§f§m---");
		ItemStack neroG = nameItem(new ItemStack(Material.INK_SACK), Black(), "", "§f§m---§f> §0§l" + nick + " §f<§f§m---");
    	
    		// Three separate stacks with the same material and damage value, so every filler slot
    		// looks the same whichever one is used.
    		ItemStack glassV = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
    		ItemStack glassB = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
    		ItemStack glassR = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
    		
    		// The barrier gets the back label and two blank lore lines.
    		ItemStack chiudi = nameItem(new ItemStack(Material.BARRIER), Back(), "", "");
    		
    		// Row one puts filler at both edges and colour items in slots 1-7; red is placed
    		// before dark red here, even though dark red is built first.
    		invG.setItem(0, glassV);
    		invG.setItem(1, rossoG);
    		invG.setItem(2, rossscuG);
       		invG.setItem(3, goldG);
      		invG.setItem(4, gialloG);
    		invG.setItem(5, verdeG);
       		invG.setItem(6, limeG);
       		invG.setItem(7, aquaG);
    		invG.setItem(8, glassR);
    		
    		// Row two repeats the edge pattern with the next seven colours, light blue through
    		// gray.
    		invG.setItem(9, glassV);
    		invG.setItem(10, azzurroG);
       		invG.setItem(11, bluscuG);
       		invG.setItem(12, bluG);
    		invG.setItem(13, rosaG);
       		invG.setItem(14, violaG);
       		invG.setItem(15, biancoG);
       		invG.setItem(16, grigioG);
    		invG.setItem(17, glassR);
    		
    		
    		// Row three holds the last two colours in slots 21 and 22 and the barrier in slot 23,
    		// with filler in the other slots.
    		invG.setItem(18, glassV);
    		invG.setItem(19, glassV);
       		invG.setItem(20, glassB);
       		invG.setItem(21, griscuG);
    		invG.setItem(22, neroG);
       		invG.setItem(23, chiudi);
       		invG.setItem(24, glassB);
       		invG.setItem(25, glassR);
    		invG.setItem(26, glassR);
    		
    		// The bottom row holds only filler.
    		invG.setItem(27, glassV);
    		invG.setItem(28, glassV);
       		invG.setItem(29, glassB);
    		invG.setItem(30, glassB);
       		invG.setItem(31, glassB);
       		invG.setItem(32, glassB);
       		invG.setItem(33, glassB);
       		invG.setItem(34, glassR);
    		invG.setItem(35, glassR);
    	
    	// Opens the filled inventory for this player only.
    	p.openInventory(invG);
    }

}
