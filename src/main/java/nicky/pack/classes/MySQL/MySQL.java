/*
 * Holds one JDBC connection to MySQL. connect reads its settings straight from
 * plugins/NickyG/config.yml on disk and returns at once while a connection is open.
 */
package nicky.pack.classes.MySQL;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MySQL {

	private Connection connection;

	public boolean isConnected() {
		try {
			// An SQLException from isClosed counts as not connected.
			return connection != null && !connection.isClosed();
		} catch (SQLException e) {
			return false;
		}
	}

	public void connect() throws ClassNotFoundException, SQLException {
		if (isConnected()) {
			return;
		}
		//Impostazioni dal config.yml
		FileConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/NickyG/", "config.yml"));
		String url = "jdbc:mysql://" + config.getString("mysql.host") + ":" + config.getInt("mysql.port") + "/" + config.getString("mysql.database");
		Class.forName("com.mysql.cj.jdbc.Driver");
		// If the login fails or the server cannot be reached, an SQLException goes to the caller
		// and the connection field is left unchanged.
		connection = DriverManager.getConnection(url, config.getString("mysql.username"), config.getString("mysql.password"));
	}

	public Connection getConnection() {
		return connection;
	}

	public void disconnect() {
		if (isConnected()) {
			try {
				connection.close();
			} catch (SQLException e) {
				e.printStackTrace();
				System.out.println("[!] --------------[Plugin NickyG]--------------");
				System.out.println("[!] An Error occurred while closing the connection");
				System.out.println("[!] to the MySQL Database !");
				System.out.println("[!] --------------[Plugin NickyG]--------------");
			}
		}
	}
}
