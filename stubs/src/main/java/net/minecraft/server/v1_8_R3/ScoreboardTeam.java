/* Stand-in for the Spigot 1.8.8 server: a team with prefix and players. */
package net.minecraft.server.v1_8_R3;

import java.util.Collection;
import java.util.TreeSet;

public class ScoreboardTeam {
	private final String name;
	/**
	 * Names are kept sorted in this stub, unlike NMS, whose HashSet has no set order.
	 */
	private final Collection<String> players = new TreeSet<>();
	private String prefix = "";
	private boolean allowFriendlyFire = true;

	public ScoreboardTeam(String name) { this.name = name; }

	public String getName() { return name; }

	public void setPrefix(String prefix) { this.prefix = prefix; }

	public void setAllowFriendlyFire(boolean allow) { allowFriendlyFire = allow; }

	public Collection<String> getPlayerNameSet() { return players; }

	@Override
	public String toString() { return "'" + name + "' prefix '" + prefix + "' players " + players + (allowFriendlyFire ? "" : " no friendly fire"); }
}
