/* Stand-in for the Spigot 1.8.8 server: a plugin that the server enables and disables. */
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) { return Bukkit.getServer().getPluginCommand(name); }
}
