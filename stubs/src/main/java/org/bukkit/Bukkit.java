/* Stand-in for the Spigot 1.8.8 server: the static entry to the running server. */
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	private static CraftServer server;

	public static void setServer(CraftServer s) { server = s; }

	public static CraftServer getServer() { return server; }

	public static PluginManager getPluginManager() { return server.pluginManager; }

	public static Collection<? extends Player> getOnlinePlayers() { return new ArrayList<>(server.players); }

	public static Player getPlayer(String name) {
		for (Player p : server.players) if (p.getName().equalsIgnoreCase(name)) return p;
		return null;
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		Player p = getPlayer(name);
		return p != null ? p : new CraftPlayer(name, false);
	}

	public static List<World> getWorlds() { return server.worlds; }

	/**
	 * The owner is ignored in this stub, unlike Bukkit, which makes it the inventory's holder.
	 */
	public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(title, size); }
}
