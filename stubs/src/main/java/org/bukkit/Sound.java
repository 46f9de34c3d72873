// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
// The sounds that NickyG's config.yml names.
package org.bukkit;

public enum Sound {
	BLOCK_CHEST_CLOSE,
	ENTITY_PLAYER_LEVELUP,
	UI_BUTTON_CLICK
}
