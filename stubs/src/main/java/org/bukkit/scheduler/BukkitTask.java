/* Stand-in for the Spigot 1.8.8 server: a scheduled task. */
package org.bukkit.scheduler;

public interface BukkitTask {
	void cancel();
}
