/*
 * Teleports a sender holding robotics.admin to the spawn location of their current world, after a
 * prefixed confirmation.
 */
package me.garbezo.Robotics;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class JoinSpawnTPCommand implements CommandExecutor {

	@SuppressWarnings("unused")
	public JoinSpawnTPCommand(Main main) {

    }
	
	@Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        if (sender.hasPermission("robotics.admin")) {
            if (sender instanceof Player) {
            	sender.sendMessage((ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Robotics" + ChatColor.DARK_GRAY + "]") + (ChatColor.GRAY + " Teleported to JoinSpawn!"));
            	((Player) sender).teleport(((Player) sender).getWorld().getSpawnLocation());
            	return true;
            }
            // An admin who is not a player, such as the console, gets false, which makes Bukkit
            // send the command's usage text.
            return false;
        }
        // Senders lacking the permission get true and no reply.
        return true;        
    }
}
