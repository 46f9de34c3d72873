/*
 * Handles the resetnick command: with no arguments a player restores their own display and
 * tab-list names to their account name, and with one argument a player holding a second permission
 * does the same to another online player. Both paths update the plugin's shared registry
 * plugin.nicknames, which maps lowercased names to the owning UUID, and the plugin.nicked list of
 * "nick == name" strings. They also write the account name as the stored nick in the player data
 * file and save it. Because keys are lowercased names, a player's real name can be held as someone
 * else's nick, and the self-reset reclaims it from that holder.
 */
package nicky.pack.classes.Commands;

import java.util.UUID;

import nicky.pack.classes.NickyG;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Resetnick implements CommandExecutor {

	public NickyG plugin;
	
	public Resetnick(NickyG instance) {
		this.plugin = instance;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("You must be a player to run this command!");
			// Returning false lets Bukkit show the command's usage text to the console sender.
			return false;
		}
		
		Player p = (Player)sender;
		
		if(args.length == 0) {
		  if(p.hasPermission("nickyg.resetnick")){
		  	// Colour codes are stripped so the text matches the lowercased plain-text keys used in
		  	// the registry.
		  	String name = p.getDisplayName();
			String namewocolors = ChatColor.stripColor(name);
			String ogname = p.getName();
			{
				//If owner changes nick
				plugin.nicked.remove(namewocolors + "§7 == §c" + p.getName());
				//Save the default nick
				plugin.datafile.data().set("Players." + p.getUniqueId().toString() + ".nome." + p.getName() + ".nick", p.getName());
				// A save failure is only logged, and the in-memory reset below still goes ahead.
				try {
					plugin.datafile.pdata.save(plugin.datafile.playersData);
				} catch (Exception e) {
					e.printStackTrace();
						System.out.println("[!] ----------------[Plugin NickyG]----------------");
						System.out.println("[!] An Error occurred while saving playersData.yml");
						System.out.println("[!] File, please report it on spigot");
						System.out.println("[!] ----------------[Plugin NickyG]----------------");
				}
			}
			//Check if nickname is in hashmap
			if(plugin.nicknames.containsKey(p.getName().toLowerCase())){
				// The real name is already registered as a key; the UUID it maps to tells whether
				// the sender owns it or another player uses it as a nick.
				UUID targuuid = plugin.nicknames.get(p.getName().toLowerCase());
				Player target = Bukkit.getPlayer(targuuid);
				String targetname = target.getName();
				//Check if the player who wants to change the nick is the actual owner of it
				if(p.getUniqueId().equals(targuuid)){
					// remove(key, value) drops the current nick entry only while it still maps to
					// this player, so a nick since taken by someone else is left alone; the real
					// name is then bound to the sender.
					plugin.nicknames.remove(namewocolors.toLowerCase(), p.getUniqueId());
					plugin.nicknames.put(p.getName().toLowerCase(), p.getUniqueId());
				}else{
					//Remove target's nick from list then remove the nickname and replace it with the player changing it
					plugin.nicked.remove(p.getName() + "§7 == §c" + target.getName());
					// Take the real name back from the other holder, tell them who reclaimed it,
					// then swap the sender's nick entry for the real name.
					plugin.nicknames.remove(ogname.toLowerCase(), target.getUniqueId());
					target.sendMessage(plugin.mex.mextoTarget().replace("{Owner}", p.getName()));
					plugin.nicknames.remove(namewocolors.toLowerCase(), p.getUniqueId());
					plugin.nicknames.put(p.getName().toLowerCase(), p.getUniqueId());
					// The holder's visible names are reset, and their own account name is
					// registered back to them, so both players end up keyed by real name.
					target.setDisplayName(target.getName());
					target.setPlayerListName(target.getName());
					plugin.nicknames.put(targetname.toLowerCase(), targuuid);
				}
			}else{
				// No one holds the real name, so only the sender's nick key is swapped for it.
				plugin.nicknames.remove(namewocolors.toLowerCase(), p.getUniqueId());
				plugin.nicknames.put(p.getName().toLowerCase(), p.getUniqueId());
			}
			// Reached on every self-reset branch, after the registry has been updated.
			p.setDisplayName(p.getName());
			p.setPlayerListName(p.getName());
			p.sendMessage(plugin.mex.nickChanged(p));
		  }else {
			  p.sendMessage(plugin.mex.noPerms());		  
		  }
		}
		
		// Resetting someone else needs nickyg.resetothers; without it a one-argument call sends no
		// message at all.
		if(args.length == 1 && p.hasPermission("nickyg.resetothers")) {
		  String targetnick = args[0];
		  Player t = Bukkit.getPlayer(targetnick);
		  if(t != null) {
			  //Store the nick of the target
			  String targetname = ChatColor.stripColor(t.getDisplayName());
			// Naming oneself in any case re-runs the command with no arguments, so the self-reset
			// path, including reclaiming, is used instead.
			if(!targetnick.equalsIgnoreCase(p.getName())) {
			  //Check if the name of the gived player is different from the original
				plugin.nicked.remove(targetname + "§7 == §c" + t.getName());
				// The target's nick key is dropped only if it still maps to the target, then the
				// target's account name is bound in its place.
				plugin.nicknames.remove(targetname.toLowerCase(), t.getUniqueId());
				t.setDisplayName(t.getName());
				t.setPlayerListName(t.getName());
				plugin.nicknames.put(t.getName().toLowerCase(), t.getUniqueId());
				//Save the default nick
				plugin.datafile.data().set("Players." + t.getUniqueId().toString() + ".nome." + t.getName() + ".nick", t.getName());
				t.sendMessage(plugin.mex.nickResetted());
				p.sendMessage("§7§lNickyG §f> §e" + t.getName() + " nickname has been resetted.");
				try {
					plugin.datafile.pdata.save(plugin.datafile.playersData);
				} catch (Exception e) {
					e.printStackTrace();
						System.out.println("[!] ----------------[Plugin NickyG]----------------");
						System.out.println("[!] An Error occurred while saving playersData.yml");
						System.out.println("[!] File, please report it on spigot");
						System.out.println("[!] ----------------[Plugin NickyG]----------------");
				}
			}else { p.performCommand("resetnick"); }
		  }else{
			  p.sendMessage("§7§lNickyG §f> §e" + targetnick + " is an invalid player! Report target original name only.");
		  }
		}	
		// More than one argument never resets anything; the permission only decides which message
		// is shown.
		if(args.length > 1) {
		  if(p.hasPermission("nickyg.resetnick")) {
			  p.sendMessage("§7§lNickyG §f> §eSyntax error! Too many args.");
		  }else {
			  p.sendMessage(plugin.mex.noPerms());
		  }
		}
		// Every player path returns true, so Bukkit adds no usage text for players.
		return true;
	}

}
