/*
 * Lets a player with nickyg.claimnick, running it with no arguments, take back their own account
 * name when another player is using it as a nickname. plugin.nicknames maps a lowercased,
 * colour-stripped nickname to its holder's UUID, and plugin.tosavenicknames maps a UUID to its
 * saved display name. The holder is reset to their real name in both maps, and the claimer's name
 * is mapped to the claimer. Any arguments give a syntax error or the no-permission message.
 */
package nicky.pack.classes.Commands;

import nicky.pack.classes.NickyG;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Claimnick implements CommandExecutor {
	
	public NickyG plugin;
	
	public Claimnick(NickyG instance) {
		plugin = instance;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("You must be a player to run this command!");
			return false;
		}
		
		Player p = (Player) sender;
		
		if (args.length == 0) {
			if (p.hasPermission("nickyg.claimnick")) {
				String mynick = p.getName();
				if(plugin.nicknames.containsKey(mynick.toLowerCase())) {
					Player target = Bukkit.getPlayer(plugin.nicknames.get(mynick.toLowerCase()));
					String targhashnick = plugin.tosavenicknames.get(target.getUniqueId());
					if(p.getUniqueId() != target.getUniqueId()) {
					
					// These removals read the target's current display name, so they must run
					// before setDisplayName below replaces it.
					plugin.nicked.remove(ChatColor.stripColor(target.getDisplayName()) + "§7 == §c" + target.getName());
					
					// The two-argument remove deletes the entry only while it still maps to the
					// target's UUID.
					plugin.nicknames.remove(ChatColor.stripColor(target.getDisplayName().toLowerCase()), target.getUniqueId());
					plugin.tosavenicknames.remove(target.getUniqueId(), targhashnick);
					
					target.setDisplayName(target.getName());
					target.setPlayerListName(target.getName());
					
					plugin.nicknames.put(ChatColor.stripColor(target.getDisplayName().toLowerCase()), target.getUniqueId());
					plugin.tosavenicknames.put(target.getUniqueId(), target.getDisplayName());
					plugin.nicknames.put(p.getName().toLowerCase(), p.getUniqueId());
					
					target.sendMessage(plugin.mex.mextoTarget().replace("{Owner}", p.getName()));
					
					p.sendMessage(plugin.mex.mextoOwner().replace("{Target}", mynick).replace("{TargetName}", target.getName()));
					} else {
						p.sendMessage(plugin.mex.notinUse());
					}
					
				} else {
					p.sendMessage(plugin.mex.notinUse());
				}
				
			}
		}
		
		if (args.length > 0) {
			if (p.hasPermission("nickyg.claimnick")) {
				p.sendMessage("§7§lNickyG §f> §eSyntax error! Too many args.");
			} else {
				p.sendMessage(plugin.mex.noPerms());
			}
		}
		
		return false;
	}
}
