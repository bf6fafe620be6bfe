// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Player extends HumanEntity {
	Location getLocation();
	World getWorld();
	boolean teleport(Location location);
	void setOp(boolean value);
	void setAllowFlight(boolean flight);
	void setHealth(double health);
	double getMaxHealth();
	void setWhitelisted(boolean value);
	void kickPlayer(String message);
}
