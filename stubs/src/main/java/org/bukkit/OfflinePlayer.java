/* Stand-in for the Spigot 1.8.8 server: a player, online or not. */
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
	UUID getUniqueId();

	String getName();

	boolean isOp();

	boolean isOnline();
}
