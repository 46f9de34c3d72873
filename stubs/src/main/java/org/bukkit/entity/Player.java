// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
// An online player: what it is sent is printed, with its name.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player implements CommandSender {

	private final String name;
	private final UUID uuid;
	private final Set<String> permissions;
	private String displayName;
	private String playerListName;
	private InventoryView openInventory;

	public Player(String name, String... permissions) {
		this.name = name;
		// offline-mode UUID: the same at every join
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.permissions = new HashSet<>(Arrays.asList(permissions));
		this.displayName = name;
		this.playerListName = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}

	@Override
	public boolean hasPermission(String permission) {
		// A "*" entry grants every permission here, which Bukkit itself does not do.
		return permissions.contains("*") || permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	public World getWorld() {
		return Bukkit.getServer().getWorld();
	}

	public Location getLocation() {
		return new Location(getWorld(), 0, 64, 0);
	}

	/**
	 * Null until an inventory is opened and again after closing, while Bukkit always returns a
	 * view.
	 */
	public InventoryView getOpenInventory() {
		return openInventory;
	}

	public InventoryView openInventory(Inventory inventory) {
		openInventory = new InventoryView(this, inventory);
		System.out.println("[" + name + " opens] " + inventory.getTitle() + " (" + inventory.getSize() + " slots)");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				System.out.println("  " + slot + ": " + inventory.getItem(slot));
			}
		}
		return openInventory;
	}

	/**
	 * Fires no InventoryCloseEvent, unlike Bukkit.
	 */
	public void closeInventory() {
		if (openInventory != null) {
			openInventory = null;
			System.out.println("[" + name + " closes the inventory]");
		}
	}
}
