// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
// A plug-in with its data folder plugins/<name>, its config.yml and the commands of its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;

	// what the server does when it loads the plug-in
	public final void init(Server server, PluginDescriptionFile description) {
		this.server = server;
		this.description = description;
		this.dataFolder = new File("plugins", description.getName());
		for (String name : description.getCommands()) {
			server.registerCommand(new PluginCommand(name, this));
		}
	}

	@Override
	public String getName() {
		return description.getName();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		PluginCommand command = server.getCommand(name);
		return command != null && command.getPlugin() == this ? command : null;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// Loads only the data folder's file, without the jar's config.yml as the defaults that
		// Bukkit adds, so missing keys read as null or 0.
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveDefaultConfig() {
		if (!new File(dataFolder, "config.yml").exists()) {
			saveResource("config.yml", false);
		}
	}

	public void saveResource(String resourcePath, boolean replace) {
		InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath);
		if (in == null) {
			throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
		}
		File out = new File(dataFolder, resourcePath);
		if (out.exists() && !replace) {
			System.out.println("Could not save " + out + " because it already exists.");
			return;
		}
		try {
			out.getParentFile().mkdirs();
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
			in.close();
		} catch (IOException e) {
			System.out.println("Could not save " + out + ": " + e.getMessage());
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
