/*
 * Handles /realname <nickname>: the nickname is lowercased and looked up in the plugin's nicknames
 * map to get the owner's UUID, the Player is found through Bukkit, and "nick§7 == §creal name" is
 * printed between blank lines. Unknown nicknames get each line of the realname-impossible-tofind
 * config list, with {target} replaced by the typed name and colored through mex.color.
 */
package nicky.pack.classes.Commands;

import java.util.List;

import nicky.pack.classes.NickyG;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Realname implements CommandExecutor	{
	public NickyG plugin;

	public Realname(final NickyG instance)
	{
		plugin = instance;
	}
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String cmdLabel, final String[] args) {
		if(!(sender instanceof Player))	{
			sender.sendMessage("You need to be a player to perform this command!");
			return false;
		}
		
		final Player p = (Player) sender;
		if(args.length == 0)	{
			p.sendMessage("§7§lNickyG §f> §eSyntax error! Type /realname <nickname>."); 
		}
		if(args.length == 1)	{
			if(p.hasPermission("nickyg.realname"))	{
				final String target = args[0];
				// The lookup is case-insensitive because keys are stored lowercased, so "BOB"
				// finds a player nicked "Bob".
				if(!plugin.nicknames.containsKey(target.toLowerCase()))	{
					final List<String> messages = plugin.getConfig().getStringList("realname-impossible-tofind");
					for(final String txt : messages)	{
						p.sendMessage(plugin.mex.color(txt.replace("{target}", target)));
					}
				}else {
				final Player realname = Bukkit.getPlayer(plugin.nicknames.get(target.toLowerCase()));
				p.sendMessage("");
				// The typed target is echoed as given, not the stored colored nick.
				p.sendMessage(target + "§7 == §c" + realname.getName());
				p.sendMessage("");
				}
			}else	{
				p.sendMessage(plugin.mex.noPerms());
			}
		}
		if(args.length > 1)	{
			p.sendMessage("§7§lNickyG §f> §eSyntax error! Too many args.");
		}
		// Player senders always get true, whatever the argument count, so Bukkit does not add its
		// usage message.
		return true;
	}

}
