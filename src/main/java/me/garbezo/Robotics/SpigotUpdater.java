/*
 * Fetches the latest version of one resource and compares it with the plugin's own version;
 * getLatestVersion stays null until checkForUpdates has read a reply.
 */
package me.garbezo.Robotics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Asks the update API, at the robotics.updateURL property, for the resource's latest version.
 */
public class SpigotUpdater {
	private final JavaPlugin plugin;
	private final int resourceId;
	private String latestVersion;

	public SpigotUpdater(JavaPlugin plugin, int resourceId) {
		this.plugin = plugin;
		this.resourceId = resourceId;
	}

	public boolean checkForUpdates() throws IOException {
		// A failed connection or an HTTP error status, such as 404 for an unknown resource,
		// reaches the caller as an IOException.
		URL url = new URL(System.getProperty("robotics.updateURL", "https://api.spigotmc.org/legacy/update.php") + "?resource=" + resourceId);
		try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
			latestVersion = in.readLine();
		}
		// Plain inequality: an older reply, or null from an empty body, also counts as an update.
		return !plugin.getDescription().getVersion().equals(latestVersion);
	}

	public String getLatestVersion() {
		return latestVersion;
	}

	public String getResourceURL() {
		return "https://www.spigotmc.org/resources/" + resourceId;
	}
}
