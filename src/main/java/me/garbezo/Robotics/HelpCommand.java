/*
 * Lists the plugin's commands to a player in six chat lines, the first opening with a prefixed
 * header; Main binds it to roboticshelp.
 */
package me.garbezo.Robotics;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor {
	@SuppressWarnings("unused")
	public HelpCommand(Main main) {

    }
	@Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        if (sender instanceof Player) {
        	 // The header shares its message with the /servermanager entry, so six messages still
        	 // carry six entries.
        	 sender.sendMessage((ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Robotics" + ChatColor.DARK_GRAY + "]") + (ChatColor.GRAY + " Welcome to the") + (ChatColor.GOLD + " Help") + (ChatColor.GRAY + " of Robotics. The Commands are:") + (ChatColor.BLUE + " /servermanager") + (ChatColor.RED + " -=- ") + (ChatColor.GRAY + "Manage your Server with a GUI. (Required robotics.admin)"));
        	 // The permission notes in these lines are text only; this method checks no permission
        	 // before sending them.
        	 sender.sendMessage((ChatColor.BLUE + "/robotics") + (ChatColor.RED + " -=- ") + (ChatColor.GRAY + "The Main Command!"));
        	 sender.sendMessage((ChatColor.BLUE + "/manage") + (ChatColor.RED + " -=- ") + (ChatColor.GRAY + "Gui with a lot of things (Required robotics.admin)"));
        	 sender.sendMessage((ChatColor.BLUE + "/joinspawnset") + (ChatColor.RED + " -=- ") + (ChatColor.GRAY + "Set the spawnpoint on join (where no-op's spawns on join)"));
        	 sender.sendMessage((ChatColor.BLUE + "/joinspawntp") + (ChatColor.RED + " -=- ") + (ChatColor.GRAY + "tp to the spawnpoint on join (where no-op's spawns on join)"));
        	 sender.sendMessage((ChatColor.BLUE + "/serverrules") + (ChatColor.RED + " -=- ") + (ChatColor.GRAY + "See the rules of the server (Required robotics.rules)"));
        	 return true;
        }
        // Non-player senders see nothing, yet true is returned on both paths, which keeps Bukkit
        // from echoing the usage string.
        return true;
    }
}
