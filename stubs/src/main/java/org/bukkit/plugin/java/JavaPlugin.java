// Stand-in of the Bukkit server API, not the real one: only what the plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Keeps what init passes in and loads config.yml lazily on first getConfig, logging load and save
 * failures instead of throwing them.
 */
public abstract class JavaPlugin {
	private Server server;
	private Logger logger;
	private File configFile;
	private FileConfiguration config;

	/** Called by the server after it creates the main class, before onEnable. */
	public final void init(Server server, Logger logger, File dataFolder) {
		this.server = server;
		this.logger = logger;
		configFile = new File(dataFolder, "config.yml");
	}

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return logger;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			getConfig().load(configFile);
		} catch (IOException e) {
			logger.severe("Cannot load " + configFile + ": " + e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			logger.severe("Cannot save " + configFile + ": " + e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
