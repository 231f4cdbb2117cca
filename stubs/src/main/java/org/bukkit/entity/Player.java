/* Stand-in for the Spigot 1.8.8 server: an online player. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/**
 * Declares only a small subset of Bukkit's Player methods.
 */
public interface Player extends OfflinePlayer, CommandSender {
	World getWorld();

	Location getLocation();

	boolean teleport(Location location);

	void showPlayer(Player player);

	void kickPlayer(String message);

	void openInventory(Inventory inventory);

	void closeInventory();
}
