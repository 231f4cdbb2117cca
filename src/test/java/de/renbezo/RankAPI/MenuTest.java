package de.renbezo.RankAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.renbezo.RankAPI.API.Rank;
import de.renbezo.RankAPI.API.RankAPI;

import java.util.Arrays;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

public class MenuTest extends ServerTest {

	@Test
	public void gameapiMenuTogglesTheSettings() {
		CraftPlayer admin = server.join("Admin", true), bob = server.join("Bob", false);
		type(bob, "gameapi");
		assertNull(bob.getOpenInventory());
		type(admin, "gameapi");
		assertEquals("§eGameAPI Einstellungen", admin.getOpenInventory().getName());
		String[] settings = { "tablistRanks", "chatRanks", "permissions", "allowNick" };
		for (int i = 0; i < settings.length; i++) {
			server.click(admin, 9 + 2 * i);
			assertTrue(RankAPI.getBoolean(settings[i]));
			assertTrue(admin.getOpenInventory().getItem(9 + 2 * i).toString().startsWith("INK_SACK:10"));
		}
		server.click(admin, 11);
		assertEquals(false, RankAPI.getBoolean("chatRanks"));
	}

	@Test
	public void chatShowsTheRankPrefix() {
		RankAPI.saveBoolean("chatRanks", true);
		RankAPI.setPrefix(Rank.Administrator, "&4Admin &7| ");
		CraftPlayer admin = server.join("Admin", true), bob = server.join("Bob", false);
		server.chat(admin, "Hallo");
		assertEquals("< §4Admin §7| Admin §8» §eHallo", last(bob));
	}

	@Test
	public void joinPutsEachPlayerInTheTeamOfItsRank() {
		RankAPI.saveBoolean("tablistRanks", true);
		RankAPI.setPrefix(Rank.Administrator, "&4");
		CraftPlayer admin = server.join("Admin", true), bob = server.join("Bob", false);
		String adminTeam = "packet team 0 ' Administrator' prefix '§4' players [Admin]", playerTeam = "packet team 0 ' Player' prefix '§a' players [Bob]";
		assertEquals(Arrays.asList(adminTeam, playerTeam, adminTeam, playerTeam), sent(bob));
		assertEquals(Arrays.asList(adminTeam, playerTeam), sent(admin).subList(3, 5));
	}
}
