/* Stand-in for the Spigot 1.8.8 server: shows an entity. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutSpawnEntityLiving extends Packet {
	public PacketPlayOutSpawnEntityLiving(EntityLiving e) { super("spawn " + e.getId() + " " + e.getClass().getSimpleName() + " " + e.getDataWatcher() + " at " + e.locX + " " + e.locY + " " + e.locZ); }
}
