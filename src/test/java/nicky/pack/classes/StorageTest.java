/*
 * Checks that nicks persist in three cases. In playersData.yml, across a rejoin and a restart. In
 * the nicknamesdata table of a local MySQL-compatible server. And in the YML file when the MySQL
 * login fails.
 */
package nicky.pack.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

import com.mysql.cj.jdbc.JdbcConnection;

class StorageTest extends HostTest {

	@Test
	void nickIsKeptAcrossJoinsAndRestarts() throws Exception {
		start("join Alice *", "Alice /nick &cAli", "quit Alice");
		String out = run("join Alice *", "join Bob *", "Alice /nick list", "Bob /realname Ali");
		assertEquals("§cAli", player("Alice").getDisplayName());
		assertTrue(out.contains("[to Alice] §7§lNickyG §f> §eOnline nicked players §f: 1"), out);
		assertTrue(out.contains("[to Bob] Ali§7 == §cAlice"), out);
		stop();
		// After the stop and a fresh start, Alice joins without permissions and still gets her
		// saved nick.
		start("join Alice");
		assertEquals("§cAli", player("Alice").getDisplayName());
	}

	// the local MariaDB: 127.0.0.1:3306, root with no password, database test
	static void mysql(String password) throws Exception {
		// mysql.port is left as the bundled config has it.
		config("storage", "mysql");
		config("mysql.host", "127.0.0.1");
		config("mysql.database", "test");
		config("mysql.password", password);
	}

	static String nickname(String name) throws Exception {
		// Returns the NICKNAME of the first row with this NAME, or null when there is no such row.
		try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test", "root", "");
				ResultSet rs = c.createStatement().executeQuery("SELECT NICKNAME FROM nicknamesdata WHERE NAME='" + name + "'")) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	@Test
	void mysqlKeepsTheNickInItsTable() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test", "root", "")) {
			// Dropping the table first gives the plugin an empty database when it starts.
			c.createStatement().executeUpdate("DROP TABLE IF EXISTS nicknamesdata");
		}
		mysql("");
		assertTrue(start("join Bob *").contains("[!] Successfully connected to the database"));
		assertEquals("Bob", nickname("Bob"));
		run("Bob /nick Bobby", "quit Bob");
		assertEquals("Bobby", nickname("Bob"));
		// a name still in an older player's row becomes the joining player's, and no statement stays open
		try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test", "root", "")) {
			// This row for Carol is written straight to the table, outside the plugin. After her
			// join and quit, the stored nick must be Carla.
			c.createStatement().executeUpdate("INSERT INTO nicknamesdata VALUES('Carol', 'an older player', 'Caro')");
		}
		run("join Carol *", "Carol /nick Carla", "quit Carol");
		assertEquals("Carla", nickname("Carol"));
		NickyG plugin = (NickyG) Bukkit.getPluginManager().getPlugin("NickyG");
		// unwrap reaches the Connector/J connection so the test can read how many statements it
		// still has open.
		assertEquals(0, plugin.sql.getConnection().unwrap(JdbcConnection.class).getActiveStatementCount());
		stop();
		start("join Bob");
		assertEquals("Bobby", player("Bob").getDisplayName());
	}

	@Test
	void wrongMysqlPasswordFallsBackToYml() throws Exception {
		mysql("wrong");
		// The failed login falls back to the YML file, which then holds the nick saved at quit.
		String out = start("join Bob *", "Bob /nick Bobby", "quit Bob");
		assertTrue(out.contains("Switching to YML method !"), out);
		assertTrue(file("playersData.yml").contains("nick: Bobby"));
	}
}
