/* Stand-in for the Spigot 1.8.8 server: a team's name, prefix and players (mode 0: create), or players added to it (mode 3). */
package net.minecraft.server.v1_8_R3;

import java.util.Collection;

public class PacketPlayOutScoreboardTeam extends Packet {
	public PacketPlayOutScoreboardTeam(ScoreboardTeam team, int mode) { super("team " + mode + " " + team); }

	public PacketPlayOutScoreboardTeam(ScoreboardTeam team, Collection<String> players, int mode) { super("team " + mode + " '" + team.getName() + "' players " + players); }
}
