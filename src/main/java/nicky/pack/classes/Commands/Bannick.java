/*
 * Lets a player holding nickyg.bannick toggle one nickname in the "banned-nicknames" string list
 * kept by plugin.bannedfile. A name not yet in the list is added, a name already there is removed,
 * and the config is then written back to its file. Zero arguments get a syntax hint or the
 * no-permission message, two or more arguments get no reply, and console senders are refused. The
 * method returns false on every path.
 */
package nicky.pack.classes.Commands;

import java.util.List;

import nicky.pack.classes.NickyG;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bannick implements CommandExecutor {

	public NickyG plugin;

	public Bannick(NickyG instance) {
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
			if (p.hasPermission("nickyg.bannick")) {
				p.sendMessage("§7§lNickyG §f> §eSyntax error! Type /bannick <nickname>.");
			} else {
				p.sendMessage(plugin.mex.noPerms());
			}
		}

		if (args.length == 1) {
			if (p.hasPermission("nickyg.bannick")) {

				// The check is an exact, case-sensitive string match, so toggling "Abc" and then
				// "abc" adds two separate entries rather than removing the first.
				if (!plugin.bannedfile.banneddata().getStringList("banned-nicknames").contains(args[0])) {
					try {
						// The list is read, changed and set back under the same key, so the
						// in-memory config holds the change before the save below runs.
						List<String> banned = plugin.bannedfile.banneddata().getStringList("banned-nicknames");
						banned.add(args[0]);
						plugin.bannedfile.banneddata().set("banned-nicknames", banned);
						p.sendMessage("§7§lNickyG §f> §e" + args[0] + " has been banned. Type again to unban.");
						// The confirmation is sent before saving, so if save throws, the player
						// sees both the success line and the error block.
						plugin.bannedfile.banndata.save(plugin.bannedfile.bannedNicks);
					} catch (Exception e) {
						e.printStackTrace();
						System.out.println("[!] --------------[Plugin NickyG]--------------");
						System.out.println("[!] An error occured while adding banned nick to the config");
						System.out.println("[!] file, report this on Spigot plugin page.");
						System.out.println("[!] --------------[Plugin NickyG]--------------");
						p.sendMessage("[!] --------------[Plugin NickyG]--------------");
						p.sendMessage("[!] An error occured while adding banned nick to the config");
						p.sendMessage("[!] file, report this on Spigot plugin page.");
						p.sendMessage("[!] --------------[Plugin NickyG]--------------");
					}
				} else {
					try {
						List<String> banned = plugin.bannedfile.banneddata().getStringList("banned-nicknames");
						// remove takes out only the first match; because the add branch runs only
						// when the name is absent, this command never puts in a second copy.
						banned.remove(args[0]);
						plugin.bannedfile.banneddata().set("banned-nicknames", banned);
						p.sendMessage("§7§lNickyG §f> §e" + args[0] + " has been unbanned. Type again to ban.");
						plugin.bannedfile.banndata.save(plugin.bannedfile.bannedNicks);
					} catch (Exception e) {
						e.printStackTrace();
						System.out.println("[!] --------------[Plugin NickyG]--------------");
						System.out.println("[!] An error occured while removing banned nick to the config");
						System.out.println("[!] file, report this on Spigot plugin page.");
						System.out.println("[!] --------------[Plugin NickyG]--------------");
						p.sendMessage("[!] --------------[Plugin NickyG]--------------");
						p.sendMessage("[!] An error occured while removing banned nick to the config");
						p.sendMessage("[!] file, report this on Spigot plugin page.");
						p.sendMessage("[!] --------------[Plugin NickyG]--------------");
					}
				}

			} else {
				p.sendMessage(plugin.mex.noPerms());
			}
		}

		return false;
	}
}
