// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;
	private Logger logger;

	/**
	 * Has no Bukkit counterpart; the fields stay null until this runs.
	 */
	public final void init(PluginDescriptionFile description, File dataFolder, Map<String, PluginCommand> commands, FileConfiguration config, Logger logger) {
		this.description = description;
		this.dataFolder = dataFolder;
		this.commands = commands;
		this.config = config;
		this.logger = logger;
	}

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				dataFolder.mkdirs();
				// A missing bundled config.yml throws NullPointerException here; Bukkit throws
				// IllegalArgumentException.
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}
}
