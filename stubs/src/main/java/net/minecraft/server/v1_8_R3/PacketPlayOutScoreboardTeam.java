/* Stand-in for the Spigot 1.8.8 server: a team's name, prefix and players (mode 0: create). */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutScoreboardTeam extends Packet {
	public PacketPlayOutScoreboardTeam(ScoreboardTeam team, int mode) { super("team " + mode + " " + team); }
}
