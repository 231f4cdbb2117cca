/* Stand-in for the Spigot 1.8.8 server: removes entities. */
package net.minecraft.server.v1_8_R3;

import java.util.Arrays;

public class PacketPlayOutEntityDestroy extends Packet {
	public PacketPlayOutEntityDestroy(int... ids) { super("destroy " + Arrays.toString(ids)); }
}
