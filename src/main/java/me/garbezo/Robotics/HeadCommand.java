/*
 * Answers the robotics command, which Main binds to this executor, by sending a player a prefixed
 * thank-you line that points to /roboticshelp.
 */
package me.garbezo.Robotics;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HeadCommand implements CommandExecutor {

	@SuppressWarnings("unused")
	public HeadCommand(Main main) {

    }
	
	@Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        if (sender instanceof Player) {
            sender.sendMessage((ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Robotics" + ChatColor.DARK_GRAY + "]") + (ChatColor.GRAY + " Thank you for using") + (ChatColor.GOLD + " Robotics") + (ChatColor.GRAY + " Greetings PluginDev! p.s Use") + (ChatColor.BLUE + " /roboticshelp") + (ChatColor.GRAY + " to see all commands"));
            return true;
        }
        // Console and other non-player senders get no message, but true is still returned, so
        // Bukkit shows no usage text.
        return true;        
    }
}
