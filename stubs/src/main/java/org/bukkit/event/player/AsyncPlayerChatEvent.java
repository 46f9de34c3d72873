// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
// The format takes the sender's display name as %1$s and the message as %2$s.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

	private final String message;
	private String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public String getFormat() {
		return format;
	}

	/**
	 * Unchecked; Bukkit rejects bad formats.
	 */
	public void setFormat(String format) {
		this.format = format;
	}
}
