/*
 * Console-only command that dumps every entry of plugin.nicknames into the file
 * plugin.hdd.hashmapData, replacing its earlier contents because the FileWriter is opened without
 * append. Players get either a console-only notice or the no-permission message.
 */
package nicky.pack.classes.Commands;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import nicky.pack.classes.NickyG;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Hashmapreport implements CommandExecutor {
	
	public NickyG plugin;
	
	public Hashmapreport(NickyG instance) {
		plugin = instance;
	}
	
	public String time() {
		// The pattern gives the day, the month without zero padding and a four-digit year, then
		// 24-hour hours, minutes and seconds.
		return new SimpleDateFormat("dd-M-yyyy HH:mm:ss").format(new Date());
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if (!(sender instanceof Player)) {
			// Try-with-resources closes the writer, flushing the buffered text to disk, even when
			// a write throws.
			try (BufferedWriter bw = new BufferedWriter(new FileWriter(plugin.hdd.hashmapData))) {
				
				bw.write("HashMap report at Date&Time > " + time());
				bw.newLine();
				bw.write("###");
				bw.newLine();
				
				for (String p : plugin.nicknames.keySet()) {
					// The map stores the holder's UUID, which is looked up here to print the
					// holder's current account name.
					Player inhash = Bukkit.getPlayer(plugin.nicknames.get(p));
					
					// The column header is written again before each entry, so every record is a
					// header line followed by a "nickname, UUID, name" line.
					bw.write(" - Nickname     :          UUID         :           Playername");
					bw.newLine();
					bw.write(p + ", " + plugin.nicknames.get(p) + ", " + inhash.getName());
					bw.newLine();
					
				}
				
				bw.newLine();
				bw.write("###");
				
				sender.sendMessage("[!] ----------------[Plugin NickyG]----------------");
				sender.sendMessage("[!] HashMap Report is ready");
				sender.sendMessage("[!] Check the file HashMapData.yml for information");
				sender.sendMessage("[!] ----------------[Plugin NickyG]----------------");
				
			} catch (IOException e) {
				e.printStackTrace();
				System.out.println("[!] ----------------[Plugin NickyG]----------------");
				System.out.println("[!] An Error occurred while saving HashMapData.yml");
				System.out.println("[!] File, please report it on spigot");
				System.out.println("[!] ----------------[Plugin NickyG]----------------");
			}
		} else {
			Player p = (Player) sender;
			
			if (p.hasPermission("nickyg.hashnmap")) {
				p.sendMessage("§7§lNickyG §f> §eYou must use console to run this command!");
			} else {
				p.sendMessage(plugin.mex.noPerms());
			}
		}
		
		return false;
	}
}
