/*
 * Stores each player's nickname in a MySQL table with columns for name, UUID and nickname, keyed
 * by name. Every method gets the connection from the plugin's sql field and prepares its own
 * statement, which try-with-resources closes. createTable needs to have run before the others,
 * since they all use that table. createPlayer adds a row only when none carries the player's UUID,
 * starting the nickname at the player's own name; setNick and getNick then update and read that
 * row by UUID. SQL errors are printed to the console and never rethrown, so callers get a default
 * result.
 */
package nicky.pack.classes.MySQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

import nicky.pack.classes.NickyG;

import org.bukkit.entity.Player;

public class SQLGetter {
	/**
	 * Gives access to the plugin's sql connection holder and its tosavenicknames lookup used by
	 * setNick.
	 */
	public NickyG plugin;
	
	public SQLGetter(NickyG plugin) {
		this.plugin = plugin;
	}
	
	public void createTable() {
		// IF NOT EXISTS makes repeated calls harmless; the primary key on NAME allows one row per
		// name, not per UUID.
		try (PreparedStatement ps = plugin.sql.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS nicknamesdata "
					+ "(NAME VARCHAR(100),UUID VARCHAR(100),NICKNAME VARCHAR(100),PRIMARY KEY(NAME)) ")) {
			
			ps.executeUpdate();
		}catch (SQLException e) {
			e.printStackTrace();
			
			System.out.println("[!] --------------[Plugin NickyG]--------------");
			System.out.println("[!] An Error occurred while creating a new table");
			System.out.println("[!] in the MySQL Database !");
			System.out.println("[!] Report this error on spigot via PM !");
			System.out.println("[!] --------------[Plugin NickyG]--------------");
		}
	}
	
	public void createPlayer(Player p) {
		UUID uuid = p.getUniqueId();
		// Returning early keeps an existing row, so a saved nickname is not reset to the player's
		// name on a later call.
		if(exists(uuid)) {
			return;
		}
		//REPLACE: the row of a name now used by another player becomes this player's
		try (PreparedStatement ps = plugin.sql.getConnection().prepareStatement("REPLACE"
					+ " INTO nicknamesdata (NAME,UUID,NICKNAME) VALUES(?,?,?)")) {
			ps.setString(1, p.getName());
			ps.setString(2, uuid.toString());
			// A new player's nickname starts as their current name.
			ps.setString(3, p.getName());
			ps.executeUpdate();
			
		}catch (SQLException e) {
			e.printStackTrace();
			
			System.out.println("[!] --------------[Plugin NickyG]--------------");
			System.out.println("[!] An Error occurred while creating a new Player");
			System.out.println("[!] in the MySQL Database !");
			System.out.println("[!] Report this error on spigot via PM !");
			System.out.println("[!] --------------[Plugin NickyG]--------------");
		}
	}
	
	public boolean exists(UUID uuid) {
		try (PreparedStatement ps = plugin.sql.getConnection().prepareStatement("SELECT * FROM nicknamesdata WHERE UUID=?")) {
			
			ps.setString(1, uuid.toString());
			
			ResultSet results = ps.executeQuery();
			// Only whether a row exists matters; its columns are never read.
			if(results.next()) {
				return true;
			}
			
			return false;
			
		}catch (SQLException e) {
			e.printStackTrace();
			
			System.out.println("[!] --------------[Plugin NickyG]--------------");
			System.out.println("[!] An Error occurred while checking if a player Exist");
			System.out.println("[!] in the MySQL Database !");
			System.out.println("[!] Report this error on spigot via PM !");
			System.out.println("[!] --------------[Plugin NickyG]--------------");
		}
		
		// Reached only after an SQL error, which is reported as false, so createPlayer would then
		// go on to the REPLACE.
		return false;
	}
	
	public void setNick(UUID uuid,String nickmysql) {
		try (PreparedStatement ps = plugin.sql.getConnection().prepareStatement("UPDATE nicknamesdata "
					+ "SET NICKNAME=? WHERE UUID=?")) {
			
			// the stored value is taken from the plugin's pending nicknames, not from the argument
			nickmysql = plugin.tosavenicknames.get(uuid);
			ps.setString(1, nickmysql);
			ps.setString(2, uuid.toString());
			
			// When no row has this UUID, the update changes nothing and raises no error.
			ps.executeUpdate();
			
		}catch (SQLException e) {
			e.printStackTrace();
			
			System.out.println("[!] --------------[Plugin NickyG]--------------");
			System.out.println("[!] An Error occurred while setting nickname of a player");
			System.out.println("[!] in the MySQL Database !");
			System.out.println("[!] Report this error on spigot via PM !");
			System.out.println("[!] --------------[Plugin NickyG]--------------");
		}
		
	}
	
	public String getNick(UUID uuid) {
		try (PreparedStatement ps = plugin.sql.getConnection().prepareStatement("SELECT NICKNAME FROM nicknamesdata WHERE UUID=?")) {
			
			ps.setString(1, uuid.toString());
			
			ResultSet rs = ps.executeQuery();
			if(rs.next()) {
				return rs.getString("NICKNAME");
			}
			// No matching row gives an empty string, the same value returned after an SQL error
			// below.
			return "";
		}catch (SQLException e) {
			e.printStackTrace();
			
			System.out.println("[!] --------------[Plugin NickyG]--------------");
			System.out.println("[!] An Error occurred while getting nickname of a player");
			System.out.println("[!] in the MySQL Database !");
			System.out.println("[!] Report this error on spigot via PM !");
			System.out.println("[!] --------------[Plugin NickyG]--------------");
		}
		return "";
	}
}
