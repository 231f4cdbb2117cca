/*
 * Plugin entry point. On enable it stores the singleton instance, sets the chat prefixes and
 * registers three listeners. It then prepares the nickname file and list and binds five command
 * executors. On disable every nicked online player is unnicked, so setName puts back their stored
 * real name. The prefixes and the two disable flags are static and are shared through getInstance
 * and the getters.
 */
package de.renbezo.RankAPI;

import de.renbezo.RankAPI.API.AutoNickAPI;
import de.renbezo.RankAPI.API.Rank;
import de.renbezo.RankAPI.API.RankAPI;
import de.renbezo.RankAPI.Commands.Command_coins;
import de.renbezo.RankAPI.Commands.Command_gameapi;
import de.renbezo.RankAPI.Commands.Command_nick;
import de.renbezo.RankAPI.Commands.Command_rank;
import de.renbezo.RankAPI.Commands.Command_unnick;
import de.renbezo.RankAPI.Listeners.ChatEvent;
import de.renbezo.RankAPI.Listeners.JoinEvent;
import de.renbezo.RankAPI.Listeners.OnInventoryClick;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin {
	private static Plugin instance;

	private static String rankPrefix;

	private static String nickPrefix;

	private static String trollPrefix;

	private static String coinsPrefix;

	private static String banPrefix;

	private static boolean disableRanks = false;

	private static boolean disableNick = false;

	@Override
	public void onEnable() {
		// Set first, because the listener registration below reads it through getInstance, and so
		// does the delayed task in AutoNickAPI.setName.
		instance = this;
		rankPrefix = "§8❘ §cRang §8▶";
		nickPrefix = "§8❘ §4Nick §8▶";
		coinsPrefix = "§8❘ §6Coins §8▶";
		Bukkit.getPluginManager().registerEvents(new ChatEvent(), getInstance());
		Bukkit.getPluginManager().registerEvents(new JoinEvent(), getInstance());
		Bukkit.getPluginManager().registerEvents(new OnInventoryClick(), getInstance());
		// createFiled reloads the config from disk, so it runs before registerNicknames reads the
		// name list from it.
		AutoNickAPI.createFiled();
		AutoNickAPI.registerNicknames();
		getCommand("rank").setExecutor(new Command_rank());
		getCommand("unnick").setExecutor(new Command_unnick());
		getCommand("nick").setExecutor(new Command_nick());
		getCommand("coins").setExecutor(new Command_coins());
		getCommand("gameapi").setExecutor(new Command_gameapi());
	}

	@Override
	public void onDisable() {
		// AutoUnnick
		for (Player all : Bukkit.getOnlinePlayers()) { if (AutoNickAPI.isPlayerNicked(all))AutoNickAPI.unnick(all); }
	}

	public static Plugin getInstance() { return instance; }

	public String getCoinsPrefix() { return coinsPrefix; }

	public String getBanPrefix() { return banPrefix; }

	/**
	 * Only ranks other than Player, Premium and YouTube receive the message; with the enum shown,
	 * those are Supporter, Moderator, Developer and Administrator.
	 */
	public static void sendTeamMessage(String message) { for (Player all : Bukkit.getOnlinePlayers()) {
		if (RankAPI.getRank(all) != Rank.Player && RankAPI.getRank(all) != Rank.Premium && RankAPI.getRank(all) != Rank.YouTube)all.sendMessage(message); }
	}

	public void setDisableNick(boolean b) { disableNick = b; }

	public boolean getDisableNick() { return disableNick; }

	public String getRankPrefix() { return rankPrefix; }

	public String getTrollPrefix() { return trollPrefix; }

	public String getNickPrefix() { return nickPrefix; }

	public void setDisableRanks(boolean b) { disableRanks = b; }

	public boolean getDisableRanks() { return disableRanks; }

}
