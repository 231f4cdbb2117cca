/* Stand-in for the Spigot 1.8.8 server: teams and which name is on which. */
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, ScoreboardTeam> teams = new HashMap<>();
	private final Map<String, ScoreboardTeam> playerTeams = new HashMap<>();

	public ScoreboardTeam getTeam(String name) { return teams.get(name); }

	/**
	 * Creating a team whose name exists replaces it silently in this stub, unlike NMS, which
	 * throws.
	 */
	public ScoreboardTeam createTeam(String name) {
		ScoreboardTeam team = new ScoreboardTeam(name);
		teams.put(name, team);
		return team;
	}

	public ScoreboardTeam getPlayerTeam(String player) { return playerTeams.get(player); }

	public boolean addPlayerToTeam(String player, String name) {
		ScoreboardTeam team = teams.get(name);
		if (team == null) return false;
		if (playerTeams.containsKey(player)) removePlayerFromTeam(player, playerTeams.get(player));
		playerTeams.put(player, team);
		team.getPlayerNameSet().add(player);
		return true;
	}

	public void removePlayerFromTeam(String player, ScoreboardTeam team) {
		playerTeams.remove(player);
		team.getPlayerNameSet().remove(player);
	}
}
