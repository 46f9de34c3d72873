/*
 * Exposes three PlaceholderAPI placeholders under the nickyg identifier, each read live from the
 * Player: %nickyg_nickname%, %nickyg_realname% and %nickyg_uncolored%.
 */
package nicky.pack.classes;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

public class Placeholders extends PlaceholderExpansion{
	
	private NickyG plugin;
	public Placeholders(NickyG plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Returning true keeps the expansion registered when PlaceholderAPI reloads its expansions.
	 */
	@Override
	public boolean persist() {
		return true;
	}
	
	@Override
	public boolean canRegister() {
		return true;
	}

	@Override
	public String getAuthor() {
		return plugin.getDescription().getAuthors().toString();
	}

	@Override
	public String getIdentifier() {
		return "nickyg";
	}

	@Override
	public String getVersion() {
		return plugin.getDescription().getVersion();
	}
	

	public String nick(Player player) {
		return player.getDisplayName();
	}

	public String realName(Player player) {
		return player.getName();
	}

	public String uncoloredNick(Player player) {
		// stripColor removes colour codes, so a display name coloured red comes back as the same
		// text without the codes.
		return ChatColor.stripColor(player.getDisplayName());
	}

	public String onPlaceholderRequest(Player player, String identifier) {
		// Requests made without an online player get an empty string instead of a value.
		if(player == null) {
			return "";
		}

		if(identifier.equals("nickname")) {
			return nick(player);
		}

		if(identifier.equals("realname")) {
			return realName(player);
		}
		if(identifier.equals("uncolored")) {
			return uncoloredNick(player);
		}
		// Returning null marks the identifier as unknown, so PlaceholderAPI leaves that
		// placeholder text unchanged.
		return null;
	}
}
