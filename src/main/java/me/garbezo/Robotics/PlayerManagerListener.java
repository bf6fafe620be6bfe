/*
 * Handles clicks in any inventory whose title starts with blue "Manage: ". Each click is
 * cancelled, and the target is the online player named after ": " in the clicked item's
 * colour-stripped display name. The raw slot picks the action. Slots 0, 2, 4, 6 and 8 grant op,
 * creative mode, flight, full health and the whitelist, and the slot nine below each undoes it,
 * with survival for 11 and zero health for 15.
 */
package me.garbezo.Robotics;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Acts on clicks in a Manage menu by slot, on the player named in the clicked item.
 */
public class PlayerManagerListener implements Listener {

	@SuppressWarnings("unused")
	public PlayerManagerListener(Main main) {

	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if (!e.getInventory().getName().startsWith(ChatColor.BLUE + "Manage: ")) {
			return;
		}
		e.setCancelled(true);
		ItemStack item = e.getCurrentItem();
		if (item == null || !item.hasItemMeta()) {
			return;
		}
		// For example, "Op: Admin" names the player Admin.
		String name = ChatColor.stripColor(item.getItemMeta().getDisplayName());
		Player target = Bukkit.getServer().getPlayerExact(name.substring(name.indexOf(": ") + 2));
		// An offline or unknown target ends the click silently.
		if (target == null) {
			return;
		}
		switch (e.getRawSlot()) {
		case 0:
			target.setOp(true);
			break;
		case 9:
			target.setOp(false);
			break;
		case 2:
			target.setGameMode(GameMode.CREATIVE);
			break;
		case 11:
			target.setGameMode(GameMode.SURVIVAL);
			break;
		case 4:
			target.setAllowFlight(true);
			break;
		case 13:
			target.setAllowFlight(false);
			break;
		case 6:
			target.setHealth(target.getMaxHealth());
			break;
		case 15:
			target.setHealth(0);
			break;
		case 8:
			target.setWhitelisted(true);
			break;
		case 17:
			target.setWhitelisted(false);
			break;
		default:
			return;
		}
		e.getWhoClicked().sendMessage((ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Robotics" + ChatColor.DARK_GRAY + "] ") + item.getItemMeta().getDisplayName());
	}
}
