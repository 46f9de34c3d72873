// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
// The materials that NickyG's menus use.
package org.bukkit;

public enum Material {
	STRING,
	FEATHER,
	REDSTONE,
	INK_SACK,
	GLOWSTONE_DUST,
	DIAMOND,
	NETHER_STAR,
	STAINED_GLASS_PANE,
	BARRIER,
	CARPET
}
