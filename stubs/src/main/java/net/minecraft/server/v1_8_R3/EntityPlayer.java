/* Stand-in for the Spigot 1.8.8 server: the NMS player with its profile and connection. */
package net.minecraft.server.v1_8_R3;

import com.mojang.authlib.GameProfile;

public class EntityPlayer {
	private final GameProfile profile;
	public PlayerConnection playerConnection;

	public EntityPlayer(MinecraftServer server, WorldServer world, GameProfile profile, PlayerInteractManager manager) { this.profile = profile; }

	public GameProfile getProfile() { return profile; }
}
