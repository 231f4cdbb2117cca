/*
 * Drives the setup menu, chat prefixes and tablist teams through commands, clicks and chat by an
 * operator, Admin, and a plain player, Bob.
 */
package de.renbezo.RankAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.renbezo.RankAPI.API.Rank;
import de.renbezo.RankAPI.API.RankAPI;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

public class MenuTest extends ServerTest {

	@Test
	public void gameapiMenuTogglesTheSettings() {
		CraftPlayer admin = server.join("Admin", true), bob = server.join("Bob", false);
		// Bob is not an Administrator, so the command opens nothing for him.
		type(bob, "gameapi");
		assertNull(bob.getOpenInventory());
		type(admin, "gameapi");
		assertEquals("§eGameAPI Einstellungen", admin.getOpenInventory().getName());
		String[] settings = { "tablistRanks", "chatRanks", "permissions", "allowNick" };
		// Setting i sits in slot 9 + 2i, so chatRanks is at 11; a click turns it on and shows
		// INK_SACK:10.
		for (int i = 0; i < settings.length; i++) {
			server.click(admin, 9 + 2 * i);
			assertTrue(RankAPI.getBoolean(settings[i]));
			assertTrue(admin.getOpenInventory().getItem(9 + 2 * i).toString().startsWith("INK_SACK:10"));
		}
		server.click(admin, 0);
		assertNotNull(admin.getOpenInventory().getItem(0));
		// A click in the player's own inventory leaves tablistRanks on.
		server.click(admin, 18); // slot 9 of the admin's own inventory
		assertTrue(RankAPI.getBoolean("tablistRanks"));
		server.click(admin, 11);
		assertEquals(false, RankAPI.getBoolean("chatRanks"));
	}

	@Test
	public void chatShowsTheRankPrefix() {
		RankAPI.saveBoolean("chatRanks", true);
		// & codes become § codes; a player without prefix shows §a before the name, and Bob's %
		// passes unchanged.
		RankAPI.setPrefix(Rank.Administrator, "&4Admin &7| ");
		CraftPlayer admin = server.join("Admin", true), bob = server.join("Bob", false);
		server.chat(admin, "Hallo");
		assertEquals("< §4Admin §7| Admin §8» §eHallo", last(bob));
		server.chat(bob, "Rabatt 50%!");
		assertEquals("< §aBob §8» §eRabatt 50%!", last(admin));
	}

	@Test
	public void joinPutsEachPlayerInTheTeamOfItsRank() {
		RankAPI.saveBoolean("tablistRanks", true);
		RankAPI.setPrefix(Rank.Administrator, "&4");
		CraftPlayer admin = server.join("Admin", true), bob = server.join("Bob", false), carl = server.join("Carl", false);
		// Teams are named with a leading space; mode 0 creates a team with prefix and players,
		// mode 3 adds players to it.
		String adminTeam = "packet team 0 ' Administrator' prefix '§4' players [Admin]", playerTeam = "packet team 0 ' Player' prefix '§a' players [Bob]";
		// each client is sent each team once; after that, only the players that join it
		for (CraftPlayer p : Arrays.asList(admin, bob, carl))
			assertEquals(Arrays.asList(adminTeam, playerTeam), sent(p).stream().filter(line -> line.startsWith("packet team 0")).collect(Collectors.toList()));
		// Carl joining reaches Bob only as an addition to the Player team.
		assertTrue(sent(bob).contains("packet team 3 ' Player' players [Carl]"));
	}
}
