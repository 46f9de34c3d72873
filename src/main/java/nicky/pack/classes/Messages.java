/*
 * Builds the chat texts players see, each taken from a key in the plugin config with '&' colour
 * codes translated. When a key holds an empty string, a built-in text is used instead. nickChanged
 * fills in {nick} itself, while mextoTarget and mextoOwner return {Owner}, {Target} and
 * {TargetName} unchanged for the caller to replace. sendcannotChange sends its lines directly
 * rather than returning them.
 */
package nicky.pack.classes;

import java.util.List;
import java.util.stream.Collectors;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

public class Messages {

	
	
	public NickyG plugin;
	
	public Messages(NickyG plugin) {
		this.plugin = plugin;
	}
	
	
	//when needed..
	public String color(String s) {
		// '&' followed by a colour code becomes the section-sign form the client reads, so "&cHi"
		// shows in red.
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
	public List<String> color(List<String> lore) {
		// Applies the single-string overload to every line and collects the results into a new
		// list.
		return lore.stream().map(this::color).collect(Collectors.toList());
	}
	
	
	//commands messages
	public String noPerms() {
		String msg;
		
		// Only an empty string selects the built-in text. The key must resolve to a value, because
		// a null from getString would make isEmpty throw.
		if(plugin.getConfig().getString("no-permission").isEmpty()) 
			msg = "§e[!] §cYou don't have access to /nick gui command!"; 
		
		else 
			msg = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-permission"));
		
		return msg;
	}
	
	public String inUse() {
		String msg;
		
		if(plugin.getConfig().getString("nickname-in-use").isEmpty())
			msg = "§e[!] §cThe choosen nickname is already in use!";
		
		else msg = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("nickname-in-use"));
		
		return msg;
	}
	
	
	public String tooLong() {
		String msg;
		
		if(plugin.getConfig().getString("too-long-nickname").isEmpty())
			msg = "§e[!] §cThe choosen nickname is too long!";
		
		else msg = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("too-long-nickname"));
		
			return msg;
	}
	
	
	public String nickChanged(Player p) {
		String msg;
		if(plugin.getConfig().getString("nickname-changed").isEmpty()) {
			// The display name is read at call time, so it shows whatever name the player has when
			// the message is built.
			msg = "§7You have changed your nickname to §r" + p.getDisplayName();
			
		}else {
			msg = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("nickname-changed"));
			
			// Replacement happens after colour translation, so '&' codes inside the display name
			// are not translated.
			msg = msg.replace("{nick}", p.getDisplayName());
		}
		return msg;
	}
	
	
	public void sendcannotChange(Player p) {
		
		List<String> messages = plugin.getConfig().getStringList("nick-impossible-tochange");
		
		// A missing key or an empty list gives an empty list, and then only this default line is
		// sent.
		if(messages.isEmpty()) {
			p.sendMessage("§e[!] §cImpossible to change nickname. The choosen one does not contain your name!");
		}
		
		// Each configured line goes out as a separate, coloured chat message.
		for(String text : messages) {
			p.sendMessage(color(text));
		}
		
		
	}
	
	
	public String nicknamechangingDisabled() {
		String dis;
		
		if(plugin.getConfig().getString("nick-changing-disabled").isEmpty()) {
			dis = "§e[!] §cThe server has disabled nickname changing!";
		}
		
		else dis = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("nick-changing-disabled"));
		
		
		return dis;
	}
	
	public String nickisBanned() {
		String banned;
		
		if(plugin.getConfig().getString("banned-nick-message").isEmpty()) {
			banned = "§e[!] §cThe choosen nickname is banned! Chose another one.";
		}
		
		else banned = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("banned-nick-message"));
		
		
		return banned;
	}
	
	
	public String notinUse() {
		String mex;
		
		if(plugin.getConfig().getString("claimed-not-in-use").isEmpty()) {
			mex = "§cNobody has been using your nickname.";
		}
		
		else mex = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("claimed-not-in-use"));
		
		return mex;
	}
	
	
	public String mextoTarget() {
		String mex;
		
		if(plugin.getConfig().getString("claimed-mex-totarget").isEmpty()) {
			// {Owner} is returned as literal text, so the caller must substitute it before
			// sending.
			mex = "§7Your nickname has been reclaimed by §f{Owner} §7and has now been resetted";
		}
		
		else mex = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("claimed-mex-totarget"));
		
		
		return mex;
	}
	
	
	public String mextoOwner() {
		String mex;
		
		if(plugin.getConfig().getString("claimed-mex-toowner").isEmpty()) {
			// {Target} and {TargetName} are returned as literal text for the caller to fill in.
			mex = "§7{Target} §ewas resetted to his original name - (§f{TargetName}§e)";
		}
		
		else mex = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("claimed-mex-toowner"));
		
		
		return mex;
	}
	
	
	public String nickResetted() {
		String mex;
		
		if(plugin.getConfig().getString("force-resetted-message").isEmpty()) {
			mex = "§7You're nickname has been resetted by an Administrator";
		}
		
		else mex = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("force-resetted-message"));
		
		
		return mex;
	}
	
	
	public String noColorPerm() {
		String mex;
		
		// Same rule as the others: only an empty value falls back to this built-in text.
		if(plugin.getConfig().getString("no-color-perm").isEmpty()) {
			mex = "§7You are not allowed to use that color";
		}
		
		else mex = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-color-perm"));
		
		
		return mex;
	}
	
	
}
