/* Stand-in for the Spigot 1.8.8 server: colour codes. */
package org.bukkit;

public class ChatColor {
	public static String stripColor(String text) { return text == null ? null : text.replaceAll("(?i)§[0-9a-fk-or]", ""); }
}
