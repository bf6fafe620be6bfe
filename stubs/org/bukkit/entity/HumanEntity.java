// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends CommandSender {
	String getName();
	InventoryView openInventory(Inventory inventory);
	void setGameMode(GameMode mode);
}
