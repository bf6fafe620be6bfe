// Bukkit API stand-in.
package org.bukkit;

public interface World {
	Location getSpawnLocation();
	boolean setSpawnLocation(int x, int y, int z);
}
