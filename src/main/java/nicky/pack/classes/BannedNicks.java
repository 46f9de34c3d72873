/*
 * Reads bannedNicks.yml from the plugin folder into a configuration when the object is built, and
 * reports whether a nickname is in its "banned-nicknames" list. BannedFileExist copies the bundled
 * default file when none is on disk and reloads it. If the file is missing and nothing reloads it,
 * the configuration stays empty and no nickname counts as banned.
 */
package nicky.pack.classes;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class BannedNicks {
	
	public NickyG plugin;
	
	public BannedNicks(NickyG plugin) {
		this.plugin = plugin;
	}
	
	public File bannedNicks = new File("plugins/NickyG/", "bannedNicks.yml");
	/**
	 * Field initializers run before the constructor body, so the file is read once, at
	 * construction.
	 */
	public FileConfiguration banndata = YamlConfiguration.loadConfiguration(bannedNicks);
	
	public FileConfiguration banneddata() {
		return banndata;
	}
	
	//Banned nicknames match in any letter case, as the nicknames in use do
	public boolean isBanned(String nick) {
		// For example, a list holding "Admin" makes "admin" and "ADMIN" both return true; a
		// missing key gives an empty list and false.
		return banndata.getStringList("banned-nicknames").stream().anyMatch(nick::equalsIgnoreCase);
	}
	
	
	
	public void BannedFileExist() {
		
		if(!bannedNicks.exists()) {
			
			try {
				plugin.saveResource("bannedNicks.yml", false);
				// Reload, because banndata was read before the default file existed.
				banndata = YamlConfiguration.loadConfiguration(bannedNicks);
				
				System.out.println("[!]");
				System.out.println("[!] Missed the bannedNicks.yml File");
				System.out.println("[!] Created a new bannedNicks.yml File");
				
			} catch (Exception e) {
				e.printStackTrace();
				
				System.out.println("[!] --------------[NickyG]--------------");
				System.out.println("[!] An Error occurred while creating a new");
				System.out.println("[!] bannedNicks.yml File");
				System.out.println("[!] --------------[NickyG]--------------");
			}
			
		}else {
			System.out.println("[!]");
			System.out.println("[!] Found bannedNicks.yml File");
			System.out.println("[!] Not creating a new one");
		}
		
	}
	
	
	

}
