/*
 * Opens the /nick gui menu and clicks its slots through the host, checking the printed menu
 * contents, the messages, the sounds and the resulting display names. The host prints each slot as
 * "slot: amount MATERIAL:data name ... lore [...]", and the expected strings copy that form.
 */
package nicky.pack.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MenuTest extends HostTest {

	/**
	 * The main menu's title as the host prints it when Alice opens it. Clicks that go back or
	 * reset the nick reopen this menu.
	 */
	static final String PRINCIPAL = "[Alice opens] §c§lColor your nick (54 slots)";

	@Test
	void menuColourNeedsItsPermission() throws Exception {
		// With only the red permission, slot 15 is refused and slot 20, the red item, sets
		// "§cAlice".
		String out = start("join Alice nickyg.gui nickyg.color.red", "Alice /nick gui", "Alice click 15");
		assertTrue(out.contains(PRINCIPAL), out);
		assertTrue(out.contains("  20: 1 INK_SACK:1 name §cRed lore [, §7§m---§7> §cAlice §7<§7§m---]"), out);
		assertTrue(out.contains("[to Alice] §7You are not allowed to use that color"), out);
		assertEquals("Alice", player("Alice").getDisplayName());
		run("Alice click 20");
		assertEquals("§cAlice", player("Alice").getDisplayName());
	}

	@Test
	void menuResetsOpensStylesAndCloses() throws Exception {
		start("join Alice *", "Alice /nick &cAli", "Alice /nick gui");
		// Slot 11 resets the nick and reopens the main menu. Slots 12, 13 and 14 open the bold,
		// italic and underlined menus, and slot 53 closes the menu, leaving no open inventory.
		String out = run("Alice click 11");
		assertEquals("Alice", player("Alice").getDisplayName());
		assertTrue(out.contains("[sound] ENTITY_PLAYER_LEVELUP"), out);
		assertTrue(out.contains(PRINCIPAL), out);
		assertTrue(run("Alice click 12").contains("[Alice opens] §c§lColor your nick with bold style (36 slots)"));
		run("Alice /nick gui");
		assertTrue(run("Alice click 13").contains("[Alice opens] §c§lColor your nick with italic style (36 slots)"));
		run("Alice /nick gui");
		out = run("Alice click 14");
		assertTrue(out.contains("[Alice opens] §c§lColor your nick with underlined style (36 slots)"), out);
		assertTrue(out.contains("[sound] UI_BUTTON_CLICK"), out);
		run("Alice /nick gui");
		out = run("Alice click 53");
		assertTrue(out.contains("[Alice closes the inventory]"), out);
		assertTrue(out.contains("[sound] BLOCK_CHEST_CLOSE"), out);
		assertEquals(null, player("Alice").getOpenInventory());
	}

	@Test
	void boldMenuColoursWithItsPermissionAndGoesBack() throws Exception {
		start("join Alice nickyg.gui nickyg.color.red.bold", "Alice /nick gui", "Alice click 12");
		// Slot 2 holds a colour other than red, so it is refused. Slot 1 is red and gives
		// "§c§lAlice".
		assertTrue(run("Alice click 2").contains("[to Alice] §7You are not allowed to use that color"));
		run("Alice click 1");
		assertEquals("§c§lAlice", player("Alice").getDisplayName());
		assertTrue(run("Alice click 23").contains(PRINCIPAL));
	}

	@Test
	void italicMenuColoursWithItsPermissionAndGoesBack() throws Exception {
		start("join Alice nickyg.gui nickyg.color.red.italic", "Alice /nick gui", "Alice click 13");
		// As in the bold test, slot 2 is refused and slot 1 gives red, here with §o.
		assertTrue(run("Alice click 2").contains("[to Alice] §7You are not allowed to use that color"));
		run("Alice click 1");
		assertEquals("§c§oAlice", player("Alice").getDisplayName());
		assertTrue(run("Alice click 23").contains(PRINCIPAL));
	}

	@Test
	void underlinedMenuColoursWithItsPermissionAndGoesBack() throws Exception {
		String out = start("join Alice nickyg.gui nickyg.color.red.underlined", "Alice /nick gui", "Alice click 14");
		// These items come from Underlined: slot 1 is the red ink sack with its underlined
		// preview, and slot 23 is the barrier.
		assertTrue(out.contains("  1: 1 INK_SACK:1 name §c§nRed lore [, §7§m---§7> §c§nAlice§r §7<§7§m---]"), out);
		assertTrue(out.contains("  23: 1 BARRIER:0 name §cBack"), out);
		assertTrue(run("Alice click 2").contains("[to Alice] §7You are not allowed to use that color"));
		assertEquals("Alice", player("Alice").getDisplayName());
		run("Alice click 1");
		// Only the uncoloured text and the "§c§n" prefix are checked, not the whole string.
		assertEquals("Alice", net.md_5.bungee.api.ChatColor.stripColor(player("Alice").getDisplayName()));
		assertTrue(player("Alice").getDisplayName().startsWith("§c§n"));
		assertTrue(run("Alice click 23").contains(PRINCIPAL));
	}
}
