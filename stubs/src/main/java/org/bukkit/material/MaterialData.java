// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {

	private final Material type;
	private final byte data;

	public MaterialData(Material type, byte data) {
		this.type = type;
		this.data = data;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof MaterialData && ((MaterialData) other).type == type && ((MaterialData) other).data == data;
	}

	@Override
	public int hashCode() {
		return type.hashCode() * 31 + data;
	}
}
