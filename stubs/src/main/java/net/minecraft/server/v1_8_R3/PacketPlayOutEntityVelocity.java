/* Stand-in for the Spigot 1.8.8 server: an entity's motion. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutEntityVelocity extends Packet {
	public PacketPlayOutEntityVelocity(EntityLiving e) { super("velocity " + e.getId() + " " + e.motX + " " + e.motY + " " + e.motZ); }
}
