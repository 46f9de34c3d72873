/*
 * Plays three configurable feedback sounds to a player. Each method reads its own config.yml key
 * (back-close-sound, reset-sound or fontstyle-sound) and does nothing when the value is "none" in
 * any letter case. Otherwise it looks the value up as a Sound constant name and plays it in the
 * player's world at their location, with volume 5 and pitch 1.
 */
package nicky.pack.classes;

import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Sounds {
	
	public NickyG plugin;

	public Sounds(NickyG plugin) {
		this.plugin = plugin;
	}
	
	public void BarrierSound(Player p) {
		
		World w = p.getWorld();
		
		String ssbarr = plugin.getConfig().getString("back-close-sound");
		
		if(ssbarr.equalsIgnoreCase("none")) {
			return;
		}
		
		else {
			try {
				// Sound.valueOf needs the exact constant name; a misspelled value throws
				// IllegalArgumentException, which the catch logs to the console instead of passing
				// on.
				w.playSound(p.getLocation(), Sound.valueOf(ssbarr) , 5, 1);
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("[!] --------------[NickyG]--------------");
				System.out.println("[!] An error occured while playing Barrier sound");
				System.out.println("[!] from config.yml");
				System.out.println("[!] --------------[NickyG]--------------");
			}
		}
		
	}
	
	public void ResetSound(Player p) {
		
		World w = p.getWorld();
		
		String ssreset = plugin.getConfig().getString("reset-sound");
		
		if(ssreset.equalsIgnoreCase("none")) {
			return;
		}
		
		else {
			try {
				// Same lookup and error handling as BarrierSound, using the reset-sound key.
				w.playSound(p.getLocation(), Sound.valueOf(ssreset) , 5, 1);
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("[!] --------------[NickyG]--------------");
				System.out.println("[!] An error occured while playing Reset sound");
				System.out.println("[!] from config.yml");
				System.out.println("[!] --------------[NickyG]--------------");
			}
		}
		
	}
	
	public void FontOpeningSound(Player p) {
		
		World w = p.getWorld();
		
		String ssfont = plugin.getConfig().getString("fontstyle-sound");
		
		if(ssfont.equalsIgnoreCase("none")) {
			return;
		}
		
		else {
			try {
				w.playSound(p.getLocation(), Sound.valueOf(ssfont) , 5, 1);
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("[!] --------------[NickyG]--------------");
				System.out.println("[!] An error occured while playing FontStyle sound");
				System.out.println("[!] from config.yml");
				System.out.println("[!] --------------[NickyG--------------");
			}
		}
		
	}

}
