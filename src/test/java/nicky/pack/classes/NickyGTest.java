/*
 * Checks, through the host, the plugin's enable and disable messages, the files it creates, the
 * chat format from config.yml and the PlaceholderAPI placeholders.
 */
package nicky.pack.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class NickyGTest extends HostTest {

	@Test
	void enablesWithItsFilesAndSavesPlayersDataOnStop() throws Exception {
		String out = start("join Alice *", "Alice /nick Ali");
		assertTrue(out.contains("[!] Has been correctly activated"), out);
		assertTrue(out.contains("[!] Founded PlaceholdersAPI plugin"), out);
		assertTrue(out.contains("[!] Chat format set on true"), out);
		for (String name : new String[] { "config.yml", "playersData.yml", "HashMapData.yml", "bannedNicks.yml" }) {
			assertTrue(new File(FOLDER, name).exists(), name);
		}
		// The data file is deleted before stop, so the check afterwards proves that stopping
		// writes Ali's nick anew.
		new File(FOLDER, "playersData.yml").delete();
		assertTrue(stop().contains("[!] Has been disactivated"));
		assertTrue(file("playersData.yml").contains("nick: Ali"));
	}

	@Test
	void chatShowsTheNickInTheConfiguredFormat() throws Exception {
		assertTrue(start("join Alice *", "Alice /nick &cAli", "Alice chat hi").contains("[chat] §cAli§7: §fhi"));
		stop();
		config("enable-chatformat", false);
		// Alice's "§cAli" carries over from the first run. With the chat format off, the host's
		// own format shows "<§cAli> hi".
		String out = start("join Alice", "Alice chat hi");
		assertTrue(out.contains("[!] Chat format set on false"), out);
		assertTrue(out.contains("[chat] <§cAli> hi"), out);
	}

	@Test
	void chatFormatKeepsAPercentSign() throws Exception {
		// ChatFormat doubles each '%', so "{nick} 100%: {message}" becomes "%1$s 100%%: %2$s", and
		// String.format prints "Alice 100%: hi".
		config("chat-format", "{nick} 100%: {message}");
		assertTrue(start("join Alice", "Alice chat hi").contains("[chat] Alice 100%: hi"));
	}

	@Test
	void placeholdersAreFilledForThePlayer() throws Exception {
		String out = start("join Alice *", "Alice /nick &cAli", "Alice placeholder %nickyg_nickname% %nickyg_realname% %nickyg_uncolored%");
		assertTrue(out.contains("[placeholder] §cAli Alice Ali"), out);
		assertEquals("§cAli", player("Alice").getDisplayName());
	}
}
