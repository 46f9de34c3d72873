/*
 * Reads HashMapData.yml into hashdata when the object is built and exposes it through hdata.
 * HashFileExist copies the bundled default file into the plugin folder when the file is missing.
 */
package nicky.pack.classes;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Hashdata {
	
	
	public NickyG plugin;
	
	public Hashdata(NickyG plugin) {
		this.plugin = plugin;
	}
	
	
	
	
	public File hashmapData = new File("plugins/NickyG/", "HashMapData.yml");
	/**
	 * The file is read during construction, before HashFileExist can create it, so at that point a
	 * missing file yields an empty configuration.
	 */
	public FileConfiguration hashdata = YamlConfiguration.loadConfiguration(hashmapData);
	
	
	
	public FileConfiguration hdata() {
		return hashdata;
	}
	
	public void HashFileExist() {
		
		// Existence is checked when this method is called, not when hashdata was loaded.
		if(!hashmapData.exists()) {
			
			try {
				plugin.saveResource("HashMapData.yml", false);
				
				System.out.println("[!]");
				System.out.println("[!] Missed the HashMapData.yml File");
				System.out.println("[!] Created a new HashMapData.yml File");
				
			} catch (Exception e) {
				e.printStackTrace();
				
				System.out.println("[!] --------------[NickyG]--------------");
				System.out.println("[!] An Error occurred while creating a new");
				System.out.println("[!] HashMapData.yml File, please report it on spigot");
				System.out.println("[!] --------------[NickyG]--------------");
			}
			
		}else {
			System.out.println("[!]");
			System.out.println("[!] Found HashMapData.yml File");
			System.out.println("[!] Not creating a new one");
		}
		
	}

}
