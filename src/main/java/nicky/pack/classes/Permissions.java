/*
 * Wraps Bukkit permission checks for the nickname colour menus: each method takes a player and
 * returns whether that player holds one fixed node under nickyg.color. Nodes follow one scheme:
 * nickyg.color.<colour> for plain colours, with .bold, .italic or .underlined appended for the
 * styled variants, plus five All* nodes. Every result rests only on p.hasPermission for its own
 * node, and no method here combines checks or calls another, so callers that honour an All* node
 * must test it themselves alongside the single-colour method.
 */
package nicky.pack.classes;

import org.bukkit.entity.Player;

public class Permissions {
	
	public NickyG plugin;
	
	public Permissions(NickyG plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Example: a player granted only nickyg.color.allcolors gets true here, while Red still
	 * depends on whether nickyg.color.red is granted or implied by the server's permission setup.
	 */
	public boolean AllColors(Player p) {
		// For a node that no plugin declares, Bukkit's hasPermission falls back to the player's
		// operator status, so operators pass these checks unless the node is explicitly denied.
		if(p.hasPermission("nickyg.color.allcolors")) {
			return true;
		}
		return false;
	}
	/**
	 * The remaining All* checks are named per style and use the nodes alldefault, allbolds,
	 * allitalics and allunder.
	 */
	public boolean AllDefault(Player p) {
		if(p.hasPermission("nickyg.color.alldefault")) {
			return true;
		}
		return false;
	}
	public boolean AllBolds(Player p) {
		if(p.hasPermission("nickyg.color.allbolds")) {
			return true;
		}
		return false;
	}
	public boolean AllItalics(Player p) {
		if(p.hasPermission("nickyg.color.allitalics")) {
			return true;
		}
		return false;
	}
	/**
	 * The node is nickyg.color.allunder, shorter than the .underlined suffix used by the single
	 * checks further down, so grants must use this exact spelling.
	 */
	public boolean AllUnderlines(Player p) {
		if(p.hasPermission("nickyg.color.allunder")) {
			return true;
		}
		return false;
	}
	
	
	
	//Permissions for Default Color Class
	public boolean DarkRed(Player p) {
		if(p.hasPermission("nickyg.color.darkred")) {
			return true;
		}
		return false;
	}
	
	public boolean Red(Player p) {
		if(p.hasPermission("nickyg.color.red")) {
			return true;
		}
		return false;
	}
	
	public boolean Gold(Player p) {
		if(p.hasPermission("nickyg.color.gold")) {
			return true;
		}
		return false;
	}
	
	
	public boolean Yellow(Player p) {
		if(p.hasPermission("nickyg.color.yellow")) {
			return true;
		}
		return false;
	}
	/**
	 * The method name and its node differ here (node ends in green), so trace permissions by the
	 * node text rather than the method name.
	 */
	public boolean Verde(Player p) {
		if(p.hasPermission("nickyg.color.green")) {
			return true;
		}
		return false;
	}
	public boolean Lime(Player p) {
		if(p.hasPermission("nickyg.color.lime")) {
			return true;
		}
		return false;
	}
	public boolean Aqua(Player p) {
		if(p.hasPermission("nickyg.color.aqua")) {
			return true;
		}
		return false;
	}
	/**
	 * This method checks the node nickyg.color.lightblue.
	 */
	public boolean Azzurro(Player p) {
		if(p.hasPermission("nickyg.color.lightblue")) {
			return true;
		}
		return false;
	}
	public boolean DarkBlue(Player p) {
		if(p.hasPermission("nickyg.color.darkblue")) {
			return true;
		}
		return false;
	}
	public boolean Blue(Player p) {
		if(p.hasPermission("nickyg.color.blue")) {
			return true;
		}
		return false;
	}
	public boolean Pink(Player p) {
		if(p.hasPermission("nickyg.color.pink")) {
			return true;
		}
		return false;
	}
	/**
	 * This method checks the node nickyg.color.purple.
	 */
	public boolean Viola(Player p) {
		if(p.hasPermission("nickyg.color.purple")) {
			return true;
		}
		return false;
	}
	public boolean White(Player p) {
		if(p.hasPermission("nickyg.color.white")) {
			return true;
		}
		return false;
	}
	
	public boolean Gray(Player p) {
		if(p.hasPermission("nickyg.color.gray")) {
			return true;
		}
		return false;
	}
	public boolean DarkGray(Player p) {
		if(p.hasPermission("nickyg.color.darkgray")) {
			return true;
		}
		return false;
	}
	public boolean Black(Player p) {
		if(p.hasPermission("nickyg.color.black")) {
			return true;
		}
		return false;
	}
	
	
	//Permissions for Bold Class
	public boolean BoldDarkRed(Player p) {
		if(p.hasPermission("nickyg.color.darkred.bold")) {
			return true;
		}
		return false;
	}
	
	public boolean BoldRed(Player p) {
		if(p.hasPermission("nickyg.color.red.bold")) {
			return true;
		}
		return false;
	}
	
	public boolean BoldGold(Player p) {
		if(p.hasPermission("nickyg.color.gold.bold")) {
			return true;
		}
		return false;
	}
	
	public boolean BoldYellow(Player p) {
		if(p.hasPermission("nickyg.color.yellow.bold")) {
			return true;
		}
		return false;
	}
	/**
	 * BoldVerde, BoldAzzurro and BoldViola use green, lightblue and purple in their nodes,
	 * matching their plain counterparts.
	 */
	public boolean BoldVerde(Player p) {
		if(p.hasPermission("nickyg.color.green.bold")) {
			return true;
		}
		return false;
	}
	public boolean BoldLime(Player p) {
		if(p.hasPermission("nickyg.color.lime.bold")) {
			return true;
		}
		return false;
	}
	public boolean BoldAqua(Player p) {
		if(p.hasPermission("nickyg.color.aqua.bold")) {
			return true;
		}
		return false;
	}
	public boolean BoldAzzurro(Player p) {
		if(p.hasPermission("nickyg.color.lightblue.bold")) {
			return true;
		}
		return false;
	}
	public boolean BoldDarkBlue(Player p) {
		if(p.hasPermission("nickyg.color.darkblue.bold")) {
			return true;
		}
		return false;
	}
	public boolean BoldBlue(Player p) {
		if(p.hasPermission("nickyg.color.blue.bold")) {
			return true;
		}
		return false;
	}
	public boolean BoldPink(Player p) {
		if(p.hasPermission("nickyg.color.pink.bold")) {
			return true;
		}
		return false;
	}
	public boolean BoldViola(Player p) {
		if(p.hasPermission("nickyg.color.purple.bold")) {
			return true;
		}
		return false;
	}
	public boolean BoldWhite(Player p) {
		if(p.hasPermission("nickyg.color.white.bold")) {
			return true;
		}
		return false;
	}
	public boolean BoldGray(Player p) {
		if(p.hasPermission("nickyg.color.gray.bold")) {
			return true;
		}
		return false;
	}
	public boolean BoldDarkGray(Player p) {
		if(p.hasPermission("nickyg.color.darkgray.bold")) {
			return true;
		}
		return false;
	}
	public boolean BoldBlack(Player p) {
		if(p.hasPermission("nickyg.color.black.bold")) {
			return true;
		}
		return false;
	}
	
	
	
	//permissions for Italic Class
	public boolean ITDarkRed(Player p) {
		if(p.hasPermission("nickyg.color.darkred.italic")) {
			return true;
		}
		return false;
	}
	
	public boolean ITRed(Player p) {
		if(p.hasPermission("nickyg.color.red.italic")) {
			return true;
		}
		return false;
	}
	
	public boolean ITGold(Player p) {
		if(p.hasPermission("nickyg.color.gold.italic")) {
			return true;
		}
		return false;
	}
	
	public boolean ITYellow(Player p) {
		if(p.hasPermission("nickyg.color.yellow.italic")) {
			return true;
		}
		return false;
	}
	public boolean ITVerde(Player p) {
		if(p.hasPermission("nickyg.color.green.italic")) {
			return true;
		}
		return false;
	}
	public boolean ITLime(Player p) {
		if(p.hasPermission("nickyg.color.lime.italic")) {
			return true;
		}
		return false;
	}
	public boolean ITAqua(Player p) {
		if(p.hasPermission("nickyg.color.aqua.italic")) {
			return true;
		}
		return false;
	}
	public boolean ITAzzurro(Player p) {
		if(p.hasPermission("nickyg.color.lightblue.italic")) {
			return true;
		}
		return false;
	}
	public boolean ITDarkBlue(Player p) {
		if(p.hasPermission("nickyg.color.darkblue.italic")) {
			return true;
		}
		return false;
	}
	public boolean ITBlue(Player p) {
		if(p.hasPermission("nickyg.color.blue.italic")) {
			return true;
		}
		return false;
	}
	public boolean ITPink(Player p) {
		if(p.hasPermission("nickyg.color.pink.italic")) {
			return true;
		}
		return false;
	}
	public boolean ITViola(Player p) {
		if(p.hasPermission("nickyg.color.purple.italic")) {
			return true;
		}
		return false;
	}
	
	public boolean ITWhite(Player p) {
		if(p.hasPermission("nickyg.color.white.italic")) {
			return true;
		}
		return false;
	}
	public boolean ITGray(Player p) {
		if(p.hasPermission("nickyg.color.gray.italic")) {
			return true;
		}
		return false;
	}
	public boolean ITDarkGray(Player p) {
		if(p.hasPermission("nickyg.color.darkgray.italic")) {
			return true;
		}
		return false;
	}
	public boolean ITBlack(Player p) {
		if(p.hasPermission("nickyg.color.black.italic")) {
			return true;
		}
		return false;
	}	
	
	
	
	//Permissions for Underlined Class
	public boolean UNDarkRed(Player p) {
		if(p.hasPermission("nickyg.color.darkred.underlined")) {
			return true;
		}
		return false;
	}
	
	public boolean UNRed(Player p) {
		if(p.hasPermission("nickyg.color.red.underlined")) {
			return true;
		}
		return false;
	}
	
	public boolean UNGold(Player p) {
		if(p.hasPermission("nickyg.color.gold.underlined")) {
			return true;
		}
		return false;
	}
	
	
	public boolean UNYellow(Player p) {
		if(p.hasPermission("nickyg.color.yellow.underlined")) {
			return true;
		}
		return false;
	}
	public boolean UNVerde(Player p) {
		if(p.hasPermission("nickyg.color.green.underlined")) {
			return true;
		}
		return false;
	}
	public boolean UNLime(Player p) {
		if(p.hasPermission("nickyg.color.lime.underlined")) {
			return true;
		}
		return false;
	}
	public boolean UNAqua(Player p) {
		if(p.hasPermission("nickyg.color.aqua.underlined")) {
			return true;
		}
		return false;
	}
	public boolean UNAzzurro(Player p) {
		if(p.hasPermission("nickyg.color.lightblue.underlined")) {
			return true;
		}
		return false;
	}
	public boolean UNDarkBlue(Player p) {
		if(p.hasPermission("nickyg.color.darkblue.underlined")) {
			return true;
		}
		return false;
	}
	public boolean UNBlue(Player p) {
		if(p.hasPermission("nickyg.color.blue.underlined")) {
			return true;
		}
		return false;
	}
	public boolean UNPink(Player p) {
		if(p.hasPermission("nickyg.color.pink.underlined")) {
			return true;
		}
		return false;
	}
	public boolean UNViola(Player p) {
		if(p.hasPermission("nickyg.color.purple.underlined")) {
			return true;
		}
		return false;
	}
	public boolean UNWhite(Player p) {
		if(p.hasPermission("nickyg.color.white.underlined")) {
			return true;
		}
		return false;
	}
	public boolean UNGray(Player p) {
		if(p.hasPermission("nickyg.color.gray.underlined")) {
			return true;
		}
		return false;
	}
	public boolean UNDarkGray(Player p) {
		if(p.hasPermission("nickyg.color.darkgray.underlined")) {
			return true;
		}
		return false;
	}
	/**
	 * Last check of the fourth group; adding a colour means adding one method and one node in each
	 * of the four groups.
	 */
	public boolean UNBlack(Player p) {
		if(p.hasPermission("nickyg.color.black.underlined")) {
			return true;
		}
		return false;
	}	
	
	
}
