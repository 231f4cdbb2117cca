/*
 * Changes the name other players see for a player and keeps the state needed to undo it. It
 * rewrites the game profile name and resends the tab-list entry. The first rename stores the real
 * name per UUID. autoNick picks a random name from a list that registerNicknames loads from a YAML
 * file, or seeds into it. unnick restores the stored name and clears the state. createFiled and
 * registerNicknames must run before autoNick so the list is filled.
 */
package de.renbezo.RankAPI.API;

import com.mojang.authlib.GameProfile;

import de.renbezo.RankAPI.Plugin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_8_R3.PlayerInteractManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class AutoNickAPI {

	/**
	 * Maps a UUID string to the name the player had before the first setName; putIfAbsent keeps
	 * that first value through later renames until unnick removes it.
	 */
	private static HashMap<String, String> UUIDandNames = new HashMap<String, String>();

	public static ArrayList<String> nicknames = new ArrayList<String>();

	private static File f = new File("plugins/GameAPI/nicknames.yml");

	private static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(f);

	// Spieler nicken
	private static ArrayList<Player> playerNicked = new ArrayList<Player>();

	/**
	 * Maps a player to the nickname autoNick chose, which resetName reads to reapply it.
	 */
	private static HashMap<Player, String> PlayerNickedwithNickname = new HashMap<Player, String>();

	/**
	 * Sends every online client a REMOVE_PLAYER for the current handle and an ADD_PLAYER for a new
	 * handle built on the renamed profile. It then moves the player far away, brings them back 8
	 * ticks later and shows them to everyone again.
	 */
	public static void setName(Player p, String name) {
		UUIDandNames.putIfAbsent(p.getUniqueId().toString(), p.getName());
		CraftPlayer cp = (CraftPlayer) p;
		GameProfile gp = cp.getProfile();
		// Any reflection error is swallowed, so the packets below still go out carrying the
		// unchanged name.
		try { Field f = gp.getClass().getDeclaredField("name"); f.setAccessible(true); f.set(gp, name); } catch (Exception e) {}
		EntityPlayer ep = cp.getHandle();
		EntityPlayer renamed = new EntityPlayer(((CraftServer) Bukkit.getServer()).getServer(), ((CraftWorld) p.getWorld()).getHandle(), gp, new PlayerInteractManager(((CraftWorld) p.getWorld()).getHandle()));
		for (Player all : Bukkit.getOnlinePlayers()) {
			((CraftPlayer) all).getHandle().playerConnection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[] { ep }));
			((CraftPlayer) all).getHandle().playerConnection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[] { renamed }));
		}
		final Location loc = p.getLocation();
		p.teleport(new Location(Bukkit.getWorlds().get(0), 0, 1000, 500000));
		new BukkitRunnable() {
			@Override
			public void run() {
				p.teleport(loc);
				for (Player all : Bukkit.getOnlinePlayers())all.showPlayer(p);
			}
		}.runTaskLater(Plugin.getInstance(), 8L);
	}

	public static void resetName(Player p) {
		// Players never renamed through setName are left alone; a nicked player gets the chosen
		// nickname again, and anyone else gets the stored real name.
		if (!UUIDandNames.containsKey(p.getUniqueId().toString()))return;
		if (isPlayerNicked(p)) {
			setName(p, PlayerNickedwithNickname.get(p));
			return;
		}
		String name = UUIDandNames.get(p.getUniqueId().toString());
		setName(p, name);
	}

	public static boolean isPlayerNicked(Player p) { return playerNicked.contains(p); }

	public static void createFiled() {
		f = new File("plugins/GameAPI/nicknames.yml");
		cfg = YamlConfiguration.loadConfiguration(f);
		try { if (!f.exists())f.createNewFile(); cfg.save(f); } catch (IOException e) { e.printStackTrace(); }
	}

	private static void save() { try { cfg.save(f); } catch (IOException e) { e.printStackTrace(); } }

	public static void registerNicknames() {
		nicknames = new ArrayList<String>();
		// An empty or missing list seeds eight default names and writes them to the file.
		if (cfg.getStringList(".names").size() > 0) {
			nicknames = (ArrayList<String>) cfg.getStringList(".names");
		} else {
			nicknames = new ArrayList<String>();
			nicknames.add("SpielerHD");
			nicknames.add("Marco76");
			nicknames.add("LouisaHD");
			nicknames.add("Emma763");
			nicknames.add("GamePlayerHD");
			nicknames.add("MasonYT");
			nicknames.add("Paiver");
			nicknames.add("Pxlplayer");
			cfg.set(".names", nicknames);
			save();
		}
	}

	public static void addNickName(String name) {
		// Rereads the list from the config before appending, so the in-memory list becomes the
		// file's list plus the new name.
		nicknames = (ArrayList<String>) cfg.getStringList(".names");
		nicknames.add(name);
		cfg.set(".names", nicknames);
		save();
	}

	// Nick API
	public static void autoNick(Player p) {
		Random r = new Random();
		playerNicked.add(p);
		// The pool must not be empty, because nextInt(0) throws IllegalArgumentException.
		final String name = nicknames.get(r.nextInt(nicknames.size()));
		PlayerNickedwithNickname.put(p, name);
		setName(p, name);
		if (RankAPI.getBoolean("tablistRanks")) { for (Player all : Bukkit.getOnlinePlayers())TablistAPI.setTablistNames(all, RankAPI.getRank(all)); return; }
	}

	// Unnick API
	public static void unnick(Player p) {
		final String realname = UUIDandNames.get(p.getUniqueId().toString());
		PlayerNickedwithNickname.remove(p);
		System.out.println(realname);
		setName(p, realname);
		playerNicked.remove(p);
		// Dropping the UUID entry lets the next setName record the player's current name afresh.
		UUIDandNames.remove(p.getUniqueId().toString());
		if (RankAPI.getBoolean("tablistRanks")) { for (Player all : Bukkit.getOnlinePlayers())TablistAPI.setTablistNames(all, RankAPI.getRank(all)); return; }
	}
}
