// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
package org.bukkit.inventory;

public class Inventory {

	private final String title;
	private final ItemStack[] items;

	public Inventory(InventoryHolder holder, int size, String title) {
		// The holder argument is not kept.
		this.title = title;
		this.items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
