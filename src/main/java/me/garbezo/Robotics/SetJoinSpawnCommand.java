/*
 * Checks permission first and sender type second, which decides the replies: a sender without
 * robotics.admin gets nothing, and an admin console gets false and so the usage line. An admin
 * player moves the spawn of their own world.
 */
package me.garbezo.Robotics;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handler for /joinspawnset: sets the world spawn, where joins without robotics.admin land.
 */
public class SetJoinSpawnCommand implements CommandExecutor {

	@SuppressWarnings("unused")
	public SetJoinSpawnCommand(Main main) {

	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		if (sender.hasPermission("robotics.admin")) {
			if (sender instanceof Player) {
				// Each axis is floored to a block: standing at 12.5, 70, -3.5 sets 12, 70, -4.
				Location l = ((Player) sender).getLocation();
				((Player) sender).getWorld().setSpawnLocation(l.getBlockX(), l.getBlockY(), l.getBlockZ());
				sender.sendMessage((ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Robotics" + ChatColor.DARK_GRAY + "]") + (ChatColor.GRAY + " JoinSpawn set!"));
				return true;
			}
			return false;
		}
		return true;
	}
}
