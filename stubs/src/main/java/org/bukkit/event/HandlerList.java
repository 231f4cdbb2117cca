/* Stand-in for the Spigot 1.8.8 server: the PluginManager finds the handlers itself. */
package org.bukkit.event;

public class HandlerList {
}
