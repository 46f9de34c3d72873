/*
 * Stores player nicknames in playersData.yml, which is read into pdata when the object is built.
 * FileExist copies the bundled default when the file is missing and reloads it. saveNick writes
 * one player's nickname under the key from nickPath and then saves the whole configuration to
 * disk.
 */
package nicky.pack.classes;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class DataYml {

	
	public NickyG plugin;
	
	public DataYml(NickyG plugin) {
		this.plugin = plugin;
		
		
	}
	
	
	public File playersData = new File("plugins/NickyG/", "playersData.yml");
	/**
	 * A missing file gives an empty configuration here until FileExist replaces it.
	 */
	public FileConfiguration pdata = YamlConfiguration.loadConfiguration(playersData);
	
	
	
	
	public FileConfiguration data() {
		return pdata;
	}
	
	
	public void FileExist() {
		
			if(!playersData.exists()) {
				
				try {
					plugin.saveResource("playersData.yml", false);
					// Reload so pdata holds the copied default rather than the empty configuration
					// read earlier.
					pdata = YamlConfiguration.loadConfiguration(playersData);
					
					System.out.println("[!] Missed the playersData.yml File");
					System.out.println("[!] Created a new playersData.yml File");
					
				} catch (Exception e) {
					e.printStackTrace();
					
					System.out.println("[!] --------------[Plugin NickyG]--------------");
					System.out.println("[!] An Error occurred while creating a new");
					System.out.println("[!] playersData.yml File, please report it on spigot");
					System.out.println("[!] --------------[Plugin NickyG]--------------");
				}
				
			}else {
				System.out.println("[!] Found playersData.yml File");
				System.out.println("[!] Not creating a new one");
			}
		
	}
	
	
	//Nickname of the player in playersData.yml
	public String nickPath(Player p) {
		// The key nests the UUID and then the current name, so a player named Steve gets
		// "Players.<uuid>.nome.Steve.nick". After a name change the same UUID gains a new branch,
		// and nothing here removes the old one.
		return "Players." + p.getUniqueId().toString() + ".nome." + p.getName() + ".nick";
	}
	
	public void saveNick(Player p, String nick) {
		// The value is set in memory first, so a failed save leaves it in pdata but not on disk.
		pdata.set(nickPath(p), nick);
		try {
			// Every call rewrites the entire file, not just this player's entry.
			pdata.save(playersData);
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("[!] --------------[Plugin NickyG]--------------");
			System.out.println("[!] An Error occurred while saving playersData.yml");
			System.out.println("[!] File, please report it on spigot");
			System.out.println("[!] --------------[Plugin NickyG]--------------");
		}
	}
	
}
