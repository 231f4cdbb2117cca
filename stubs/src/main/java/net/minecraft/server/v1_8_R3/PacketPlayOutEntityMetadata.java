/* Stand-in for the Spigot 1.8.8 server: an entity's metadata. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutEntityMetadata extends Packet {
	public PacketPlayOutEntityMetadata(int id, DataWatcher dataWatcher, boolean all) { super("metadata " + id + " " + dataWatcher); }
}
