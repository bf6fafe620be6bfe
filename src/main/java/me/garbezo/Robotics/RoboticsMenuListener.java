/*
 * Handles clicks in the inventory titled exactly gold "Robotics Menu", cancelling each and acting
 * server-wide by raw slot. Slots 1 and 8 turn the whitelist off and on, 2 reloads, 3 shuts down
 * and 7 kicks every other online player. After any of these the clicker is sent the clicked item's
 * display name; other slots end without a message.
 */
package me.garbezo.Robotics;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Acts on clicks in the Robotics Menu by the slots of Main.applyRoboticsGUI.
 */
public class RoboticsMenuListener implements Listener {

	@SuppressWarnings("unused")
	public RoboticsMenuListener(Main main) {

	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if (!(ChatColor.GOLD + "Robotics Menu").equals(e.getInventory().getName())) {
			return;
		}
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		switch (e.getRawSlot()) {
		case 1:
			Bukkit.getServer().setWhitelist(false);
			break;
		case 2:
			Bukkit.getServer().reload();
			break;
		case 3:
			Bukkit.getServer().shutdown();
			break;
		case 7:
			for (Player online : Bukkit.getServer().getOnlinePlayers()) {
				// Names are compared so that the clicker is never kicked.
				if (!online.getName().equals(p.getName())) {
					online.kickPlayer("Kicked by " + p.getName());
				}
			}
			break;
		case 8:
			Bukkit.getServer().setWhitelist(true);
			break;
		default:
			return;
		}
		p.sendMessage((ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Robotics" + ChatColor.DARK_GRAY + "] ") + e.getCurrentItem().getItemMeta().getDisplayName());
	}
}
