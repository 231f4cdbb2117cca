/* Stand-in for the Spigot 1.8.8 server: who types a command. */
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
