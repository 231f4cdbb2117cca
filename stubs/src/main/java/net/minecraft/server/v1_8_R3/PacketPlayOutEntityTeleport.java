/* Stand-in for the Spigot 1.8.8 server: an entity's new place. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutEntityTeleport extends Packet {
	public PacketPlayOutEntityTeleport(EntityLiving e) { super("teleport " + e.getId() + " to " + e.locX + " " + e.locY + " " + e.locZ); }
}
