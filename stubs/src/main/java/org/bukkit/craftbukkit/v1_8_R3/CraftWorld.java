/* Stand-in for the Spigot 1.8.8 server: the world and its NMS handle. */
package org.bukkit.craftbukkit.v1_8_R3;

import net.minecraft.server.v1_8_R3.WorldServer;

import org.bukkit.World;

public class CraftWorld implements World {
	private final WorldServer handle = new WorldServer();

	public WorldServer getHandle() { return handle; }
}
