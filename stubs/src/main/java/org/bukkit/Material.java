// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
// The materials that NickyG's menus use, with their legacy (1.8 to 1.12) numeric ids.
package org.bukkit;

public enum Material {
	STRING(287),
	FEATHER(288),
	REDSTONE(331),
	INK_SACK(351),
	GLOWSTONE_DUST(348),
	DIAMOND(264),
	NETHER_STAR(399),
	STAINED_GLASS_PANE(160),
	BARRIER(166),
	CARPET(171);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
