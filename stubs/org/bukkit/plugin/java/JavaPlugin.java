// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public PluginDescriptionFile getDescription() {
		return new PluginDescriptionFile();
	}

	public File getDataFolder() {
		return new File("plugins", getDescription().getName());
	}

	public Server getServer() {
		return Server.instance;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(getDataFolder(), "config.yml"));
	}

	public void saveConfig() {
		getConfig().save();
	}

	/**
	 * Bukkit copies the bundled config.yml only if none exists; this always saves the loaded
	 * values.
	 */
	public void saveDefaultConfig() {
		saveConfig();
	}
}
