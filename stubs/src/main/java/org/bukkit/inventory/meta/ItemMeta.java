// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {

	private String displayName;
	private List<String> lore;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	@Override
	public String toString() {
		return "name " + displayName + " lore " + lore;
	}
}
