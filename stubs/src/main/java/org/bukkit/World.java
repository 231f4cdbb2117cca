/* Stand-in for the Spigot 1.8.8 server: a world. */
package org.bukkit;

public interface World {
}
