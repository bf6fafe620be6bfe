// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();
	int broadcastMessage(String message);
	Player getPlayerExact(String name);
	Collection<? extends Player> getOnlinePlayers();
	void setWhitelist(boolean value);
	void reload();
	void shutdown();
	Inventory createInventory(InventoryHolder owner, int size, String title);
}
