/*
 * Checks /nick through the host: the help list, changing and recolouring a nick, each refusal,
 * /nick list, /nick reload and the replies to the console. The refusals covered are length, name
 * in use, ban, missing permission and config limits. Names in use are compared without colour and
 * case, so "&aALI" clashes with another player's "Ali".
 */
package nicky.pack.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NickTest extends HostTest {

	@Test
	void helpListsTheCommandsOnlyWithItsPermission() throws Exception {
		// Bob joins with no permissions, so he gets the refusal and none of the help lines.
		String out = start("join Alice nickyg.help", "join Bob", "Alice /nick", "Bob /nick");
		assertTrue(out.contains("[to Alice] §e[!] §cHere are the following nickname commands"), out);
		assertTrue(out.contains("[to Alice] §3§l° §7/resetnick <playername>"), out);
		assertTrue(out.contains("[to Bob] §e[!] §cYou don't have access to this command!"), out);
		assertFalse(out.contains("[to Bob] §3§l°"), out);
	}

	@Test
	void nickChangesTheNameShownAndListed() throws Exception {
		String out = start("join Alice nickyg.changenick", "Alice /nick &cAli");
		assertTrue(out.contains("[to Alice] §7You have changed your nickname to §r§cAli"), out);
		assertEquals("§cAli", player("Alice").getDisplayName());
		assertEquals("§cAli", player("Alice").getPlayerListName());
	}

	@Test
	void nickRefusesTooLongInUseAndUnpermitted() throws Exception {
		// Seventeen letters are refused as too long under the bundled config. Bob then takes
		// "Ali", so Alice's "&aALI" is refused as in use despite the different colour and case.
		// Carl has no permission at all.
		String out = start("join Alice nickyg.changenick", "join Bob nickyg.changenick", "join Carl",
				"Alice /nick Abcdefghijklmnopq", "Bob /nick Ali", "Alice /nick &aALI", "Carl /nick Carlo");
		assertTrue(out.contains("[to Alice] §e[!] §cThe choosen nickname is too long!"), out);
		assertTrue(out.contains("[to Alice] §e[!] §cThe choosen nickname is already in use!"), out);
		assertTrue(out.contains("[to Carl] §e[!] §cYou don't have access to this command!"), out);
		assertEquals("Alice", player("Alice").getDisplayName());
		assertEquals("Carl", player("Carl").getDisplayName());
	}

	@Test
	void bannedNickPassesOnlyWithNolimits() throws Exception {
		// Bob's ban keeps "Ali" from him in any case, while Alice's nolimits permission lets her
		// take it.
		String out = start("join Alice nickyg.changenick nickyg.nolimits", "join Bob nickyg.changenick nickyg.bannick",
				"Bob /bannick Ali", "Bob /nick Ali", "Bob /nick aLI", "Alice /nick Ali");
		assertTrue(out.contains("[to Bob] §e[!] §cThe choosen nickname is banned! Chose another one."), out);
		assertEquals("Bob", player("Bob").getDisplayName());
		assertEquals("Ali", player("Alice").getDisplayName());
	}

	@Test
	void sameNickIsRecolouredNotRefused() throws Exception {
		start("join Alice nickyg.changenick nickyg.nickedlist", "join Bob nickyg.changenick", "Alice /nick Ali");
		// Alice already holds "ali", so recolouring to "&aali" passes. The list then shows her new
		// uncoloured text "ali".
		String out = run("Alice /nick &aali", "Bob /nick ALI", "Alice /nick list");
		assertTrue(out.contains("[to Alice] §7You have changed your nickname to §r§aali"), out);
		assertTrue(out.contains("[to Bob] §e[!] §cThe choosen nickname is already in use!"), out);
		assertFalse(out.contains("[to Alice] §e[!] §cThe choosen nickname is already in use!"), out);
		assertTrue(out.contains("[to Alice] ali§7 == §cAlice"), out);
	}

	@Test
	void withoutNoLimitChangeTheNickMustContainTheName() throws Exception {
		// Both keys are written before start. Alice's tries go as follows. "Bob" lacks her name.
		// "Alice2" is the name of another online player. "Alicex" matches the ban on "AliceX"
		// ignoring case. Only "xAlicex" passes.
		config("no-limit-change", false);
		config("must-contain-default-nickname", true);
		String out = start("join Alice nickyg.changenick", "join Alice2", "join Bob nickyg.bannick", "Bob /bannick AliceX",
				"Alice /nick Bob", "Alice /nick Alice2", "Alice /nick Alicex", "Alice /nick xAlicex");
		assertTrue(out.contains("[to Alice] §e[!] §cImpossible to change nickname."), out);
		assertTrue(out.contains("[to Alice] §e[!] §cThe choosen nickname is already in use!"), out);
		assertTrue(out.contains("[to Alice] §e[!] §cThe choosen nickname is banned! Chose another one."), out);
		assertEquals("xAlicex", player("Alice").getDisplayName());
		// The host is stopped so the second edit is in place for the next start. With both options
		// off, changing the nick is refused outright.
		stop();
		config("must-contain-default-nickname", false);
		out = start("join Alice nickyg.changenick", "Alice /nick Ali");
		assertTrue(out.contains("[to Alice] §e[!] §cThe server has disabled nickname changing!"), out);
	}

	@Test
	void listShowsTheNickedPlayersOnline() throws Exception {
		String out = start("join Alice *", "Alice /nick list", "Alice /nick &cAli", "Alice /nick list");
		assertTrue(out.contains("[to Alice] §7§lNickyG §f> §eThere are no nicked players online."), out);
		assertTrue(out.contains("[to Alice] §7§lNickyG §f> §eOnline nicked players §f: 1"), out);
		assertTrue(out.contains("[to Alice] Ali§7 == §cAlice"), out);
	}

	@Test
	void reloadAppliesAnEditedConfig() throws Exception {
		start("join Alice *");
		// The file is edited after start, so the new max-lenght of 3 applies only after /nick
		// reload. "Alic" has four letters and is refused.
		config("max-lenght", 3);
		String out = run("Alice /nick reload", "Alice /nick Alic");
		assertTrue(out.contains("[to Alice] §e[!] §cConfiguration successfully reloaded."), out);
		assertTrue(out.contains("[to Alice] §e[!] §cThe choosen nickname is too long!"), out);
	}

	@Test
	void playerCommandsRefuseTheConsole() throws Exception {
		String out = start("/nick Ali", "/realname Ali", "/bannick Ali", "/claimnick", "/resetnick");
		// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
		// number of occurrences. Four of the five commands give this message, and the remaining
		// one gives the text checked next.
		assertEquals(4, out.split("\\[to console\\] You must be a player to run this command!", -1).length - 1, out);
		assertTrue(out.contains("[to console] You need to be a player to perform this command!"), out);
	}
}
