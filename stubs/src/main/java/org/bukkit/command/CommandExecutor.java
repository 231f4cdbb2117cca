/* Stand-in for the Spigot 1.8.8 server: what runs a command. */
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
