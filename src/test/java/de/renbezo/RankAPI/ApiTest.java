/*
 * Checks the API helpers on a fresh server each test: coins and ranks per player, item building by
 * both ItemAPI classes, CountDown's tick and finish events, and a hologram's packets.
 */
package de.renbezo.RankAPI;

import static org.junit.Assert.assertEquals;

import de.renbezo.RankAPI.API.ItemAPI;
import de.renbezo.RankAPI.API.RankAPI;
import de.renbezo.RankAPI.Commands.CountDown;
import de.renbezo.RankAPI.Commands.CountDownFinishEvent;
import de.renbezo.RankAPI.Commands.CountDownTickEvent;
import de.renbezo.RankAPI.Commands.HOLOAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionType;
import org.bukkit.util.Vector;
import org.junit.Test;

public class ApiTest extends ServerTest {

	@Test
	public void rankApiKeepsRanksAndCoinsInThePlayersFile() {
		CraftPlayer bob = server.join("Bob", false);
		// Coins are set, then reduced: 500 minus 200 leaves 300.
		RankAPI.setCoins(bob, 500);
		RankAPI.removeCoins(bob, 200);
		assertEquals(300, RankAPI.getCoins(bob));
		// A lowercase name still finds the rank, which prints as YouTube; the player's name stays
		// Bob.
		RankAPI.setRankNoTag(bob, RankAPI.StringToRank("youtube"));
		assertEquals("YouTube", RankAPI.RankToString(RankAPI.getRank(bob)));
		assertEquals("Bob", bob.getName());
	}

	@Test
	public void itemApisBuildItems() {
		ArrayList<Enchantment> enchants = new ArrayList<>(Arrays.asList(Enchantment.DAMAGE_ALL, Enchantment.DURABILITY));
		// Expected strings read TYPE:data xAmount 'name' lore [...] enchants {...}; the fourth
		// argument here becomes the data value 10.
		assertEquals("INK_SACK:10 x2 '§aAn' lore [Zeile]", ItemAPI.createItem(Material.INK_SACK, "§aAn", 2, 10, "Zeile").toString());
		// Two ItemAPI classes exist, in API and in Commands: one enchantment given with level 7
		// here, a list of enchantments each at level 2 below.
		assertEquals("MAP:0 x1 'Karte' lore [Info] enchants {DAMAGE_ALL=7}", ItemAPI.createItem(Material.MAP, "Karte", 1, "Info", Enchantment.DAMAGE_ALL, 7, true).toString());
		assertEquals("MAP:0 x1 'Karte' lore [Info] enchants {DAMAGE_ALL=2, DURABILITY=2}", de.renbezo.RankAPI.Commands.ItemAPI.createItem(Material.MAP, "Karte", 1, "Info", enchants, 2, false).toString());
		ItemStack potion = de.renbezo.RankAPI.Commands.ItemAPI.getPotionItemStack(PotionType.INSTANT_HEAL, 2, "Trank", "Heilung");
		assertEquals("POTION:37 x1 'Trank' lore [Heilung]", potion.toString());
		// setName changes the given stack itself, replacing both its name and its lore line.
		ItemAPI.setName(potion, "Neu", "Zeile");
		assertEquals("POTION:37 x1 'Neu' lore [Zeile]", potion.toString());
	}

	public static class CountDownListener implements Listener {
		final List<String> seen = new ArrayList<>();

		@EventHandler
		public void onTick(CountDownTickEvent e) { seen.add(e.getName() + " " + e.getTime()); }

		@EventHandler
		public void onFinish(CountDownFinishEvent e) { seen.add(e.getName() + " fertig"); }
	}

	@Test
	public void countDownCallsTickAndFinishEvents() {
		CountDownListener listener = new CountDownListener();
		Bukkit.getPluginManager().registerEvents(listener, Plugin.getInstance());
		// A counts from 3: after 100 ticks it has sent ticks for 2 and 1 and then a finish instead
		// of a tick for 0.
		new CountDown(3, "A");
		server.runTicks(100);
		CountDown b = new CountDown(5, "B");
		server.runTicks(20);
		// After 20 ticks B has ticked to 4; setTime(2) makes the next tick report 1, and after
		// stopCountDown no further tick or finish arrives.
		b.setTime(2);
		server.runTicks(20);
		b.stopCountDown();
		server.runTicks(100);
		assertEquals(Arrays.asList("A 2", "A 1", "A fertig", "B 4", "B 1"), listener.seen);
	}

	@Test
	public void hologramIsShownRenamedPushedMovedAndRemoved() {
		CraftPlayer bob = server.join("Bob", false);
		World world = Bukkit.getWorlds().get(0);
		HOLOAPI holo = new HOLOAPI(bob, new Location(world, 1, 2, 3), "Hallo");
		holo.rename(bob, "Neu");
		holo.setVelocity(bob, new Vector(0, 0.5, 0));
		holo.teleport(bob, new Location(world, 4, 5, 6));
		holo.remove(bob);
		// The hologram's entity id is the third word of its first packet, 'packet spawn ID ...'.
		String id = sent(bob).get(0).split(" ")[2];
		assertEquals(Arrays.asList("packet spawn " + id + " EntityArmorStand 'Hallo' name shown invisible at 1.0 2.0 3.0",
				"packet metadata " + id + " 'Neu' name shown invisible", "packet velocity " + id + " 0.0 0.5 0.0",
				"packet teleport " + id + " to 4.0 5.0 6.0", "packet destroy [" + id + "]"), sent(bob));
	}
}
