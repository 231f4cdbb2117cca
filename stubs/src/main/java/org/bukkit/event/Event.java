/* Stand-in for the Spigot 1.8.8 server: an event. */
package org.bukkit.event;

public abstract class Event {
	/**
	 * Returns null here; in Bukkit every event class supplies its own HandlerList.
	 */
	public HandlerList getHandlers() { return null; }
}
