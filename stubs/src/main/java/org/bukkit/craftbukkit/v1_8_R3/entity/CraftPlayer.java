/* Stand-in for the Spigot 1.8.8 server: a player; the name is the GameProfile's, the UUID the offline-mode one. */
package org.bukkit.craftbukkit.v1_8_R3.entity;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * A player whose messages, teleports, kicks and opened inventories go to its PlayerConnection as
 * text lines.
 */
public class CraftPlayer implements Player {
	private final EntityPlayer handle;
	private final boolean op;
	private Location location = new Location(Bukkit.getWorlds().get(0), 0, 64, 0);
	private Inventory openInventory;
	private final Inventory inventory = new Inventory("container.inventory", 36);

	public CraftPlayer(String name, boolean op) {
		UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		handle = new EntityPlayer(Bukkit.getServer().getServer(), null, new GameProfile(id, name), null);
		handle.playerConnection = new PlayerConnection(name);
		this.op = op;
	}

	public GameProfile getProfile() { return handle.getProfile(); }

	public EntityPlayer getHandle() { return handle; }

	@Override
	public UUID getUniqueId() { return getProfile().getId(); }

	@Override
	public String getName() { return getProfile().getName(); }

	@Override
	public boolean isOp() { return op; }

	@Override
	public boolean isOnline() { return Bukkit.getServer().players.contains(this); }

	@Override
	public void sendMessage(String message) { handle.playerConnection.send("< " + message); }

	@Override
	public World getWorld() { return location.getWorld(); }

	@Override
	public Location getLocation() { return location; }

	@Override
	public boolean teleport(Location to) {
		location = to;
		handle.playerConnection.send("teleport " + to);
		// Always true here, while Spigot can refuse a teleport and return false.
		return true;
	}

	/**
	 * Empty here, while Spigot shows a hidden player again.
	 */
	@Override
	public void showPlayer(Player player) {
	}

	@Override
	public void kickPlayer(String message) {
		Bukkit.getServer().players.remove(this);
		handle.playerConnection.send("kick " + message);
	}

	@Override
	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		handle.playerConnection.send("inventory " + inventory);
	}

	@Override
	public void closeInventory() { openInventory = null; }

	public Inventory getOpenInventory() { return openInventory; }

	public Inventory getInventory() { return inventory; }
}
