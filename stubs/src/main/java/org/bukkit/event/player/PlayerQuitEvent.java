// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {

	public PlayerQuitEvent(Player player) {
		super(player);
	}
}
