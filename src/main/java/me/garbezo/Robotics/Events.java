/*
 * Greets every joining player with a prefixed version line. Unless the player holds
 * robotics.admin, it then sends a spawn notice and teleports them to the spawn location of the
 * world they joined in.
 */
package me.garbezo.Robotics;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Events implements Listener {
	private Main main;
    @SuppressWarnings("unused")
	public Events(Main main) {

    }

    public void setMain(Main main) {
    	this.main = main;
    }
    
        @EventHandler
        public void OnPlayerJoin(PlayerJoinEvent e) {
        	Player p = e.getPlayer();
        	p.sendMessage((ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Robotics" + ChatColor.DARK_GRAY + "]") + (ChatColor.GRAY + " This Server uses version") + (ChatColor.BLUE + " 1.0"));
        	// Holders of robotics.admin take the empty branch, so they stay at their login
        	// position.
        	if (p.hasPermission("robotics.admin")) {
        	}
        	else {
            	p.sendMessage((ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Robotics" + ChatColor.DARK_GRAY + "]") + (ChatColor.GRAY + " You Teleported to") + (ChatColor.BLUE + " Spawn"));
                p.teleport(p.getWorld().getSpawnLocation());
        		
        	}
        }
}
