/* Stand-in for the Spigot 1.8.8 server: adds or removes players of the tablist. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerInfo extends Packet {
	public enum EnumPlayerInfoAction {
		ADD_PLAYER, REMOVE_PLAYER
	}

	public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) { super("player info " + action + " " + names(players)); }

	private static String names(EntityPlayer[] players) {
		StringBuilder names = new StringBuilder();
		for (EntityPlayer p : players) names.append(p.getProfile().getName());
		return names.toString();
	}
}
