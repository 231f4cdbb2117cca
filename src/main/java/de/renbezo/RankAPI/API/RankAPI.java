/*
 * Stores and reads per-player rank, coin balance and auto-nick flag in YAML files named after the
 * player's UUID under plugins/Rank, plus shared settings and rank prefixes in
 * plugins/Rank/config.yml. Every method reloads the relevant file from disk into the static file
 * and config fields, changes or reads it, and writes it back through save. Rank names are stored
 * with a leading space, and the two getRank overloads match against that form. Rank changes can
 * also re-tag every online player's displayed name through AutoNickAPI while the tags flag is on.
 */
package de.renbezo.RankAPI.API;

import de.renbezo.RankAPI.Plugin;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class RankAPI {

	
	/**
	 * Shared by all methods and replaced on nearly every call, so they only ever hold the last
	 * file touched; a method that calls another must read config again or use what that call left
	 * behind.
	 */
	private static File file;
	private static YamlConfiguration config;
	/**
	 * Written by setRank, setRankNoTag and getRank(Player); keyed by the live Player object.
	 */
	private static HashMap<Player, Rank> cache = new HashMap<>();
	/**
	 * Set by chnageTagsRank and chnageTagsNormal; while true, setRank(Player, Rank) refreshes
	 * every online player's name tag.
	 */
	private static boolean tags = true;
	
	public static void createFile(Player p) {
		
		file = new File("plugins/Rank/" + p.getUniqueId().toString() + ".yml");
		// Loading a missing file yields an empty configuration, so the save below writes an empty
		// file for the player.
		config = YamlConfiguration.loadConfiguration(file);
		
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public static void addCoins(Player p, int coins) {
		
		// Any rank other than Player gets 1.5 times the coins by multiplying by 15 then
		// integer-dividing by 10, so 7 becomes 105 / 10 = 10 and the fraction is dropped.
		if(RankAPI.getRank(p)!=Rank.Player) {
			coins = coins * 15;
			coins = coins / 10;
			
			p.sendMessage(Plugin.getInstance().getCoinsPrefix() + " " + "§6+ " + coins + " Coins §8(§a+50% Bonus§8)");
		}else {
			p.sendMessage(Plugin.getInstance().getCoinsPrefix() + " " + "§6+ " + coins + " Coins §8(§cKein Bonus§8)");
		}
		// The file is loaded only after the bonus is applied, and the adjusted amount is added to
		// the stored balance.
		file = new File("plugins/Rank/" + p.getUniqueId().toString() + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
		config.set(".coins", config.getInt(".coins") + coins);
		
		save(config, file);
		
	}
	public static void saveBoolean(String path, Boolean b) {
		
		file = new File("plugins/Rank/config.yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		try {
			// This first save only makes sure the file exists before the value is set and saved
			// again.
			config.save(file);
		}catch(Exception e) {
			
		}
		
		config.set(path, b);
		save(config, file);
	}
	public static Boolean getBoolean(String path) {
		file = new File("plugins/Rank/config.yml");
		config = YamlConfiguration.loadConfiguration(file);
		// A missing key reads as false, which is what getRank relies on when "permissions" was
		// never set.
		return config.getBoolean(path);
		
	}
	
	public static void setCoins(Player p, int coins) {
		
		file = new File("plugins/Rank/" + p.getUniqueId().toString() + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		config.set(".coins", coins);
		
		save(config, file);
		
	}
	
	public static void removeCoins(Player p, int coins) {
		
		file = new File("plugins/Rank/" + p.getUniqueId().toString() + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
		p.sendMessage(Plugin.getInstance().getCoinsPrefix() + " " + "§e- " + coins + " Coins §8(§cKauf§8)");
		
		// The amount is subtracted without checking the current balance, so the stored value can
		// fall below zero.
		config.set(".coins", config.getInt(".coins") - coins);
		save(config, file);
	
		
	}
 	
	public static int getCoins(Player p) {
		
		file = new File("plugins/Rank/" + p.getUniqueId().toString() + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		return config.getInt(".coins");
	}
	
	public static void setRank(Player p, Rank rank) {
		
		file = new File("plugins/Rank/" + p.getUniqueId().toString() + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
		

		cache.put(p, rank);
		
		// Stored as " " plus the enum name, for example " Moderator"; the getRank comparisons
		// include that leading space, so both must change together.
		config.set(".playerrank", " " + rank);
		
		
		save(config, file);
		
		// Re-tags all online players, not only p, because chnageTagsRank walks the whole online
		// list.
		if(tags) {
			
			chnageTagsRank();
		
		}
		
	}
	public static void setRankNoTag(Player p, Rank rank) {
		
		file = new File("plugins/Rank/" + p.getUniqueId().toString() + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		
		cache.put(p, rank);
		
		
		
		
		config.set(".playerrank", " " + rank);
		
		
		save(config, file);
		
	}
	
	public static void setRank(OfflinePlayer p, Rank rank) {
		
		file = new File("plugins/Rank/" + p.getUniqueId().toString() + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		
		
		// The offline variant only writes the file: no cache entry and no name-tag refresh.
		config.set(".playerrank", " " + rank);
		
		
		save(config, file);
		
	}
	
	
	
	public static boolean getTags() {
		return tags;
	}
	
	
	
	/**
	 * Case-insensitive match on the bare enum name; anything unrecognised, such as "admin", falls
	 * back to Player.
	 */
	public static Rank StringToRank(String rank) {
		
		Rank result = Rank.Player;
		
		if(rank.equalsIgnoreCase("Administrator")) result = Rank.Administrator;
		else
		if(rank.equalsIgnoreCase("Developer")) result = Rank.Developer;
		else
		if(rank.equalsIgnoreCase("Moderator")) result = Rank.Moderator;
		else
		if(rank.equalsIgnoreCase("Supporter")) result = Rank.Supporter;
		else
		if(rank.equalsIgnoreCase("YouTube")) result = Rank.YouTube;
		else
		if(rank.equalsIgnoreCase("Premium")) result = Rank.Premium;
		
		return result;
		
	}
	public static String RankToString(Rank rank) {
		
		return "" + rank;
		
	}
	public static Rank getRank(OfflinePlayer p) {
		
		// When "permissions" is false or absent, any operator is reported as Administrator
		// regardless of the stored rank.
		if(!getBoolean("permissions")) {
		if(p.isOp()) return Rank.Administrator;
		}
		
		file = new File("plugins/Rank/" + p.getUniqueId().toString() + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		
			
			Rank rank = Rank.Player;
			
			// A player with no stored rank, including one whose file was never created, counts as
			// Player.
			if(config.getString(".playerrank") == null) {
				
				return rank;
				
			}
			
			/*
			 * 
			 * Wenn der Spieler ein Rank hat
			 * 
			 */
			
			if(config.getString(".playerrank").equalsIgnoreCase(" Administrator")) {
				
				rank = Rank.Administrator;
				
			}else 
			
			if(config.getString(".playerrank").equalsIgnoreCase(" Developer")) {
				
				rank = Rank.Developer;
				
			}else 
			if(config.getString(".playerrank").equalsIgnoreCase(" Moderator")){
				
				rank = Rank.Moderator;
				
			}else 
			if(config.getString(".playerrank").equalsIgnoreCase(" Supporter")){
				
				rank = Rank.Supporter;
				
			}else 
			if(config.getString(".playerrank").equalsIgnoreCase(" YouTube")) {
				
				rank = Rank.YouTube;
				
			}else 
			if(config.getString(".playerrank").equalsIgnoreCase(" Premium")) {
				
				rank = Rank.Premium;
				
			}
			
		
			return rank;
		
	}
	public static void setAutoNick(Player p, boolean bol) {
		
		file = new File("plugins/Rank/" + p.getUniqueId().toString() + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		config.set(".autonick", bol);
		
		save(config, file);
	}
	public static boolean isAutoNick(Player p) {
		
		file = new File("plugins/Rank/" + p.getUniqueId().toString() + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
			
		return config.getBoolean(".autonick");
		
	}
	public static Rank getRank(Player p) {
		
		// A nicked player is always reported as Player, before the operator and file checks.
		if(AutoNickAPI.isPlayerNicked(p)) {
			
			return Rank.Player;
			
		}
		if(!getBoolean("permissions")) {
		if(p.isOp()) return Rank.Administrator;
		}
		file = new File("plugins/Rank/" + p.getUniqueId().toString() + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		
		
			// Starts as null rather than Player; the matched value is both cached and returned.
			Rank rank = null;
			if(config.getString(".playerrank") == null) {
				
				return Rank.Player;
				
			}
			
			if(config.getString(".playerrank").equalsIgnoreCase(" Administrator")) {
				
				rank = Rank.Administrator;
				
			}else 
			
			if(config.getString(".playerrank").equalsIgnoreCase(" Developer")) {
				
				rank = Rank.Developer;
				
			}else 
			if(config.getString(".playerrank").equalsIgnoreCase(" Moderator")){
				
				rank = Rank.Moderator;
				
			}else 
			if(config.getString(".playerrank").equalsIgnoreCase(" Supporter")){
				
				rank = Rank.Supporter;
				
			}else 
			if(config.getString(".playerrank").equalsIgnoreCase(" YouTube")) {
				
				rank = Rank.YouTube;
				
			}else 
			if(config.getString(".playerrank").equalsIgnoreCase(" Premium")) {
				
				rank = Rank.Premium;
				
			}else 
			if(config.getString(".playerrank").equalsIgnoreCase(" Player")) {
				
				rank = Rank.Player;
				
			}
			
			
			cache.put(p, rank);
			
			
			return rank;
		
	}
	
	
	
	
	
	public static void setPrefix(Rank r, String prefix) {
		
		file = new File("plugins/Rank/config.yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		// Stored under "Rank.<enum name>.prefix" in the shared config file.
		config.set("Rank." + r + ".prefix",  prefix);
		
		save(config, file);
		
	}
	public static void setColorPrefix(Rank r, String prefix) {
		
		file = new File("plugins/Rank/config.yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		config.set("Rank." + r + ".colorprefix",  prefix);
		
		save(config, file);
		
	}
	
	
	public static void chnageTagsNormal() {
		
		// Restores every online player's original name and turns automatic tagging off.
		for(Player all : Bukkit.getOnlinePlayers()) {
			
			AutoNickAPI.resetName(all);
			
		}
		
		tags = false;
		
		
	}
	public static void chnageTagsRank() {
		
		for(Player all : Bukkit.getOnlinePlayers()) {
			
			// Colour prefix of the player's current rank followed by the name with colour codes
			// stripped, so repeated calls don't stack prefixes.
			AutoNickAPI.setName(all, getColorPrefix(getRank(all)) + ChatColor.stripColor(all.getName()));
			
		}
		
		tags = true;
		
		
	}
	
	
	public static String getPrefix(Rank r) {
		
		file = new File("plugins/Rank/config.yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		if(config.getString("Rank." + r + ".prefix") == null) {
			
			// setPrefix reloads and replaces the shared config field with one holding "&a", so the
			// read below sees the new default and returns "§a".
			setPrefix(r, "&a");
			
		}
		
		// Turns "&" colour codes into the "§" form the client renders, so "&c" becomes "§c".
		return config.getString("Rank." + r + ".prefix").replace("&", "§");
		
	}
	public static String getColorPrefix(Rank r) {
		
		file = new File("plugins/Rank/config.yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		if(config.getString("Rank." + r + ".colorprefix") == null) {
			
			// Same default path as getPrefix; the stored default already uses "§", so the replace
			// below leaves it unchanged.
			setColorPrefix(r, "§a");
			
		}
		
		return config.getString("Rank." + r + ".colorprefix").replace("&", "§");
		
	}
	
	public static void save(YamlConfiguration config, File file) {
		
		try {
			// A failed write is only printed, so callers carry on as if the value were saved.
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	private static void savePlayerFile(OfflinePlayer p) {
		
		file = new File("plugins/Rank/" + p.getUniqueId().toString() + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		try {
			config.save(file);
		} catch (IOException e) {
			System.out.println("Ein fehler beim Sichern der Spielerdatei ist aufgetreten!");
			e.printStackTrace();
		}
		
		
	}
	
	
	
}
