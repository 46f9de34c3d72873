/*
 * Plays scripted lines through the example host to check /realname, /bannick, /claimnick,
 * /resetnick and /hashmapreport, judged by the messages sent, the display names and the saved
 * files. In a join line, the words after the name go to the host's Player as permissions; * is
 * used where a test needs every command.
 */
package nicky.pack.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest extends HostTest {

	@Test
	void realnameTellsWhoseNickItIs() throws Exception {
		// The lookup ignores case: "ali" finds Alice's nick "&cAli", while "Zed" matches nobody.
		String out = start("join Alice *", "join Bob nickyg.realname", "Alice /nick &cAli", "Bob /realname ali", "Bob /realname Zed");
		assertTrue(out.contains("[to Bob] ali§7 == §cAlice"), out);
		assertTrue(out.contains("[to Bob] §e[!] §cNobody is using the nickname §fZed§c."), out);
	}

	@Test
	void bannickTogglesTheNickInBannedNicks() throws Exception {
		String out = start("join Alice *", "Alice /bannick Ali");
		assertTrue(out.contains("[to Alice] §7§lNickyG §f> §eAli has been banned. Type again to unban."), out);
		// bannedNicks.yml holds a YAML list, so a banned nick shows as the line "- Ali". The
		// second call removes that line.
		assertTrue(file("bannedNicks.yml").contains("- Ali"));
		out = run("Alice /bannick Ali");
		assertTrue(out.contains("Ali has been unbanned. Type again to ban."), out);
		assertFalse(file("bannedNicks.yml").contains("- Ali"));
	}

	@Test
	void claimnickTakesTheNameBackFromTheOnlineHolder() throws Exception {
		// Bob takes "Alice" before Alice joins, so Join leaves the key "alice" with Bob.
		// /claimnick then resets Bob to his own name and leaves the nicked list empty.
		start("join Bob *", "Bob /nick &cAlice");
		String out = run("join Alice nickyg.claimnick nickyg.nickedlist", "Alice /claimnick", "Alice /nick list");
		assertEquals("Bob", player("Bob").getDisplayName());
		assertTrue(out.contains("[to Bob] §7Your nickname has been reclaimed by §fAlice §7and has now been resetted"), out);
		assertTrue(out.contains("[to Alice] §7Alice §ewas resetted to his original name - (§fBob§e)"), out);
		assertTrue(out.contains("[to Alice] §7§lNickyG §f> §eThere are no nicked players online."), out);
		// Once the name is back, a second claim finds no holder. Bob cannot take the name again,
		// because it is in use again.
		assertTrue(run("Alice /claimnick").contains("[to Alice] §cNobody has been using your nickname."));
		assertTrue(run("Bob /nick Alice").contains("[to Bob] §e[!] §cThe choosen nickname is already in use!"));
	}

	@Test
	void resetnickGivesTheNameBackAndFreesTheNick() throws Exception {
		start("join Alice *", "join Bob nickyg.changenick nickyg.realname", "Alice /nick Ali");
		// After /resetnick the nick is saved as the real name and "ali" is freed, so Bob can then
		// take "Ali".
		String out = run("Alice /resetnick", "Bob /realname Ali", "Bob /nick Ali");
		assertEquals("Alice", player("Alice").getDisplayName());
		assertTrue(file("playersData.yml").contains("nick: Alice"));
		assertTrue(out.contains("[to Bob] §e[!] §cNobody is using the nickname §fAli§c."), out);
		assertEquals("Ali", player("Bob").getDisplayName());
	}

	@Test
	void resetnickOfAnotherNeedsResetothers() throws Exception {
		String out = start("join Alice nickyg.resetothers", "join Bob *", "Bob /nick Bobby", "Alice /resetnick Bob", "Alice /resetnick Zed");
		assertEquals("Bob", player("Bob").getDisplayName());
		assertTrue(out.contains("[to Bob] §7Your nickname has been resetted by an Administrator"), out);
		assertTrue(out.contains("[to Alice] §7§lNickyG §f> §eZed is an invalid player! Report target original name only."), out);
		// Carl joins with no permissions, so his /resetnick on Bob changes nothing.
		run("Bob /nick Bobby", "join Carl", "Carl /resetnick Bob");
		assertEquals("Bobby", player("Bob").getDisplayName());
	}

	@Test
	void hashmapreportIsWrittenFromTheConsoleOnly() throws Exception {
		String out = start("join Alice *", "Alice /nick Ali", "/hashmapreport", "Alice /hashmapreport");
		assertTrue(out.contains("[to console] [!] HashMap Report is ready"), out);
		// Each report line is the lower-case uncoloured nick, the holder's UUID and the real name.
		assertTrue(file("HashMapData.yml").contains("ali, " + player("Alice").getUniqueId() + ", Alice"));
		assertTrue(out.contains("[to Alice] §7§lNickyG §f> §eYou must use console to run this command!"), out);
	}
}
