// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final InventoryView view;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, int slot) {
		this.view = view;
		this.slot = slot;
	}

	public InventoryView getView() {
		return view;
	}

	public Player getWhoClicked() {
		return view.getPlayer();
	}

	// null outside the open inventory
	public Inventory getClickedInventory() {
		return slot >= 0 && slot < view.getTopInventory().getSize() ? view.getTopInventory() : null;
	}

	public ItemStack getCurrentItem() {
		return getClickedInventory() == null ? null : getClickedInventory().getItem(slot);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
