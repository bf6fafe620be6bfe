/*
 * Opens Main.applyRoboticsGUI for a Player holding robotics.admin; others get no reply, and true
 * is returned for every sender so no usage line is printed.
 */
package me.garbezo.Robotics;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RoboticsMenu implements CommandExecutor {
	private final Main main;

	public RoboticsMenu(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		if (sender instanceof Player && sender.hasPermission("robotics.admin")) {
			main.applyRoboticsGUI((Player) sender);
		}
		return true;
	}
}
