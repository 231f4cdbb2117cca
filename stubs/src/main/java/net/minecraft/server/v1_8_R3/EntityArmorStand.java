/* Stand-in for the Spigot 1.8.8 server: an armor stand. */
package net.minecraft.server.v1_8_R3;

public class EntityArmorStand extends EntityLiving {
	public EntityArmorStand(WorldServer world) {
	}
}
