/* Stand-in for the Spigot 1.8.8 server: a player's interaction with the world. */
package net.minecraft.server.v1_8_R3;

public class PlayerInteractManager {
	public PlayerInteractManager(WorldServer world) {
	}
}
