/*
 * Handles the /nick command for players: with no arguments it prints a help list, and with one
 * argument it either runs a subcommand (list, reload, gui) or treats the argument as a new
 * nickname. A nickname change keeps three shared plugin collections in step: nicknames maps the
 * lowercase color-free nick to the owner's UUID, tosavenicknames maps the UUID to the colored
 * nick, and nicked holds lines of the form "nick§7 == §crealname". Each change removes the
 * player's old entries from all three before adding new ones, then sets the display name and, in
 * some branches, the tab list name. The no-limit-change and must-contain-default-nickname config
 * booleans decide which checks apply.
 */
package nicky.pack.classes.Commands;

import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import nicky.pack.classes.NickyG;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Nick implements CommandExecutor	{
	public NickyG plugin;

	public Nick(final NickyG instance)
	{
		plugin = instance;
	}
	/**
	 * Prints a header with the number of entries in nicked, then each entry as stored, for example
	 * "Alex§7 == §cSteve"; when nothing is stored it sends a single message instead.
	 */
	public void nickedplayers(final Player p)	{
		if(!plugin.nicked.isEmpty()) {
			p.sendMessage("§7§lNickyG §f> §eOnline nicked players §f: " + plugin.nicked.size());
			for(final String nnplayer : plugin.nicked)	{
				p.sendMessage(nnplayer);
			}
		}else	{
			p.sendMessage("§7§lNickyG §f> §eThere are no nicked players online.");
		}
	}
	
	/**
	 * Any exception from the reload is caught and reported both to the server console and to the
	 * player, so the command never fails with an error.
	 */
	public void reloadConfig(final Player p)	{
		try	{
				plugin.reloadConfig();
				p.sendMessage("§e[!] §c--------------[Plugin NickyG]--------------");
				p.sendMessage("§e[!] §cConfiguration successfully reloaded.");
				p.sendMessage("§e[!] §c--------------[Plugin NickyG]--------------");
		}catch(Exception e)	{
			System.out.println("[!] --------------[Plugin NickyG]--------------");
			System.out.println("[!] An error occured while reloading the config");
			System.out.println("[!] file, report this on Spigot plugin page.");
			System.out.println("[!] --------------[Plugin NickyG]--------------");
			p.sendMessage("[!] --------------[Plugin NickyG]--------------");
			p.sendMessage("[!] An error occured while reloading the config");
			p.sendMessage("[!] file, report this on Spigot plugin page.");
			p.sendMessage("[!] --------------[Plugin NickyG]--------------");
		}
	}
	public void CheckBanned(final Player p)	{
		
	}
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String cmdLabel, final String[] args) {
		// Every branch below acts on a Player, so console and other senders are turned away first.
		if(!(sender instanceof Player))	{
			sender.sendMessage("You must be a player to run this command!");
			return false;
		}
		final Player p = (Player) sender;
		final UUID uuid1 = p.getUniqueId();
		// Read before any change so the two-argument removes below delete the saved nick only if
		// it still holds this value; it is null when the player has no saved nick.
		final String hashnick =  plugin.tosavenicknames.get(uuid1);
		//Main Command
		if(args.length == 0)	{
			if(p.hasPermission("nickyg.help"))	{				
				
				p.sendMessage("§e[!] §cHere are the following nickname commands");
				p.sendMessage("§3§l° §7/nick gui");
				p.sendMessage("§oto open nicknames gui");
				p.sendMessage("§3§l° §7/nick <name>");
				p.sendMessage("§oto change nickname");
				p.sendMessage("§3§l° §7/nick list");
				p.sendMessage("§oto see nicked players");
				p.sendMessage("§3§l° §7/realname <name>");
				p.sendMessage("§oto find player realname");
				p.sendMessage("§3§l° §7/bannick <name>");
				p.sendMessage("§oto ban/unban a nick");
				p.sendMessage("§3§l° §7/claimnick");
				p.sendMessage("§oto claim your nick back");
				p.sendMessage("§3§l° §7/resetnick");
				p.sendMessage("§oto reset your nick");
				p.sendMessage("§3§l° §7/resetnick <playername>");
				p.sendMessage("§oto reset other players nickname");
				
				
			}else	{
				
				p.sendMessage(plugin.mex.noPerms());
			}
		}
		
		//Subcommands or change nickname
		if(args.length == 1) 
			switch(args[0].toLowerCase())	{
				//List of nicked players 
				case "list":
					//check permission
					if(p.hasPermission("nickyg.nickedlist"))	{
						nickedplayers(p);
					}else	{
						p.sendMessage(plugin.mex.noPerms());
					}
					break;
					
				case "reload":
					if(p.hasPermission("nickyg.admin"))	{
						reloadConfig(p);
					
					}else	{
						p.sendMessage(plugin.mex.noPerms());
					}
					
					break;
					
				//Open gui
				case "gui":
					if(p.hasPermission("nickyg.gui"))	{
						
						plugin.dfgui.openGui(p);
					
					}else	{
						p.sendMessage(plugin.mex.noPerms());
					}
					break;
					
				//Change nickname
				default: 
					
					if(p.hasPermission("nickyg.changenick"))	{
						// Ampersand codes become section-sign codes, so "&aBob" gives name "§aBob"
						// and namewocolors "Bob"; the color-free form is used for every comparison
						// and, lowercased, as the nicknames key.
						final String name = args[0].replace("&", "§");
						final String namewocolors = ChatColor.stripColor(name);
						final boolean nmlchange = plugin.getConfig().getBoolean("no-limit-change");
						
						//Change color
						if(namewocolors.equalsIgnoreCase(ChatColor.stripColor(p.getDisplayName()))) {

							// Recolor path: the new name matches the current nick apart from
							// colors or case, so it runs before the length, in-use and ban checks
							// and ignores no-limit-change; the in-use check would otherwise reject
							// the player's own registered name.
							final String actualnick = ChatColor.stripColor(p.getDisplayName());
							plugin.nicked.remove(actualnick + "§7 == §c" + p.getName());
							plugin.nicknames.remove(actualnick.toLowerCase(), p.getUniqueId());
							plugin.tosavenicknames.remove(uuid1, hashnick);
							p.setDisplayName(name);
							p.setPlayerListName(name);
							plugin.nicknames.put(namewocolors.toLowerCase(), p.getUniqueId());
							plugin.tosavenicknames.put(uuid1, name);
							// A nick equal to the real name is not listed as nicked, for example
							// Steve recoloring back to "§cSteve".
							if(!namewocolors.equalsIgnoreCase(p.getName())) {
								plugin.nicked.add(namewocolors + "§7 == §c" + p.getName());
							}
							p.sendMessage(plugin.mex.nickChanged(p));
							return true;
						}
						
						// In this mode any name up to max-lenght color-free characters is accepted
						// if no one holds it and it is not banned; a banned name passes only with
						// nickyg.nolimits.
						if(nmlchange)	{
							// max-nickname lenght
							if(namewocolors.length() > plugin.getConfig().getInt("max-lenght")) {
								p.sendMessage(plugin.mex.tooLong());
							//In-Use
							}else	if (plugin.nicknames.containsKey(namewocolors.toLowerCase())) {					
									p.sendMessage(plugin.mex.inUse());
									
							//Nickname not banned
							}else if(!plugin.bannedfile.isBanned(namewocolors)) {
									// Old entries are found from the stripped current display
									// name: its original case for the nicked line, lowercased for
									// the nicknames key.
									final String actualnick = ChatColor.stripColor(p.getDisplayName());
									plugin.nicked.remove(actualnick + "§7 == §c" + p.getName());
									plugin.nicknames.remove(actualnick.toLowerCase(), p.getUniqueId());
									plugin.tosavenicknames.remove(uuid1, hashnick);
									plugin.nicknames.put(namewocolors.toLowerCase(), p.getUniqueId());
									plugin.tosavenicknames.put(uuid1, name);
									plugin.nicked.add(namewocolors + "§7 == §c" + p.getName());
									p.setDisplayName(name);
									p.sendMessage(plugin.mex.nickChanged(p));
									// Unlike the recolor path, the tab list name follows the nick
									// only when show-in-list is true.
									if(plugin.getConfig().getBoolean("show-in-list")) {
										p.setPlayerListName(name);
									}
							//Banned nickname, allowed with nolimits permission
							}else	if(p.hasPermission("nickyg.nolimits")) {
									// Same update as the unbanned branch, reached only for a
									// banned name by a holder of nickyg.nolimits.
									final String actualnick = ChatColor.stripColor(p.getDisplayName());
									plugin.nicked.remove(actualnick + "§7 == §c" + p.getName());
									plugin.nicknames.remove(actualnick.toLowerCase(), p.getUniqueId());
									plugin.tosavenicknames.remove(uuid1, hashnick);
									plugin.nicknames.put(namewocolors.toLowerCase(), p.getUniqueId());
									plugin.tosavenicknames.put(uuid1, name);
									plugin.nicked.add(namewocolors + "§7 == §c" + p.getName());
									p.setDisplayName(name);
									p.sendMessage(plugin.mex.nickChanged(p));
									if(plugin.getConfig().getBoolean("show-in-list")) {
										p.setPlayerListName(name);
									}
							}else {
								p.sendMessage(plugin.mex.nickisBanned());
								}
							
							//"must-contain-default-nickname" enabled
							}else	if(plugin.getConfig().getBoolean("must-contain-default-nickname")) {
								// The color-free name must contain the real name with matching
								// case, or equal it ignoring case, and be at most 16 characters;
								// for real name "Steve", "xSteve" and "STEVE" pass but "steve_x"
								// does not.
								if((namewocolors.contains(p.getName()) && namewocolors.length() < 17) || (namewocolors.equalsIgnoreCase(p.getName()) && namewocolors.length() < 17) ) {
									//In-Use, or banned without nolimits permission
									if(plugin.nicknames.containsKey(namewocolors.toLowerCase())) {
										p.sendMessage(plugin.mex.inUse());
										// break leaves the switch, so the method falls through to
										// the final return after this message.
										break;
									}
									if(plugin.bannedfile.isBanned(namewocolors) && !p.hasPermission("nickyg.nolimits")) {
										p.sendMessage(plugin.mex.nickisBanned());
										break;
									}
									final String actualnick = ChatColor.stripColor(p.getDisplayName());
									plugin.nicknames.remove(actualnick.toLowerCase(), p.getUniqueId());
									plugin.nicked.remove(actualnick + "§7 == §c" + p.getName());
									plugin.tosavenicknames.remove(uuid1, hashnick);
									plugin.nicked.add(namewocolors + "§7 == §c" + p.getName());
									plugin.nicknames.put(namewocolors.toLowerCase(), p.getUniqueId());
									plugin.tosavenicknames.put(uuid1, name);
									p.setDisplayName(name);
									p.sendMessage(plugin.mex.nickChanged(p));
										if(plugin.getConfig().getBoolean("show-in-list")) {
											p.setPlayerListName(name);
									}
							}else {
								// This call sends its message itself rather than returning one.
								plugin.mex.sendcannotChange(p);
							}
							//"no-limit-change" & "must-contain-default-nickname" disabled
						}else	{
							// Reached when both no-limit-change and must-contain-default-nickname
							// are off.
							p.sendMessage(plugin.mex.nicknamechangingDisabled());
						}
					}else	{
						p.sendMessage(plugin.mex.noPerms());
					}
					break;
			
			}
		// With more than one argument the switch is skipped and only this message is sent.
		if(args.length > 1)	{
			
			p.sendMessage("§7§lNickyG §f> §eSyntax error! Too many args.");
		}
		// Only the recolor path returns true; every other player path, successful changes
		// included, ends here.
		return false;
	}

}
