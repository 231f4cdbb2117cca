/*
 * Checks the rank and coins commands and coloured name tags: ranks for online, offline and console
 * targets, buying Premium, and names recoloured by rank.
 */
package de.renbezo.RankAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.renbezo.RankAPI.API.Rank;
import de.renbezo.RankAPI.API.RankAPI;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

public class RankTest extends ServerTest {

	@Test
	public void rankCommandSetsTheRankOfOnlineAndOfflinePlayers() {
		CraftPlayer admin = server.join("Admin", true), bob = server.join("Bob", false), carl = server.join("Carl", false);
		type(admin, "rank Bob");
		// Without a rank argument the reply is the usage line.
		assertTrue(last(admin).endsWith("§e/rank <Spielername> <Rang>"));
		// Bob is online, Dave offline and Eve set from the console; all three ranks show when
		// checked after joining.
		type(admin, "rank Bob Moderator");
		type(admin, "rank Dave Developer");
		server.dispatch(server.console, "rank Eve YouTube");
		type(admin, "rank setRankPrefix Moderator &c");
		assertEquals("§c", RankAPI.getPrefix(Rank.Moderator));
		type(bob, "rank");
		assertTrue(last(bob).endsWith("Du hast aktuell den Rang §eModerator§7."));
		type(carl, "rank");
		assertTrue(last(carl).endsWith("Rang §ePlayer§7."));
		CraftPlayer dave = server.join("Dave", false), eve = server.join("Eve", false);
		type(dave, "rank");
		assertTrue(last(dave).endsWith("Rang §eDeveloper§7."));
		type(eve, "rank");
		assertTrue(last(eve).endsWith("Rang §eYouTube§7."));
	}

	@Test
	public void coinsAreAddedShownAndBuyPremium() {
		CraftPlayer admin = server.join("Admin", true), bob = server.join("Bob", false);
		type(bob, "coins add Bob 12000");
		type(admin, "coins add Admin 100");
		type(admin, "coins");
		// Bob's own add of 12000 had no effect, and Admin had 50 before adding 100.
		assertTrue(last(admin).endsWith("Du hast aktuell §e150 §7Coins."));
		type(admin, "coins add Bob 11999");
		type(bob, "coins");
		assertTrue(last(bob).endsWith("Du hast aktuell §e11999 §7Coins."));
		type(bob, "coins buy");
		// 11999 is short of the 12000 price; one more coin lets the buy go through.
		assertTrue(last(bob).contains("benötigst du mindestens"));
		type(admin, "coins add Bob 1");
		type(bob, "coins buy");
		assertTrue(last(bob).endsWith("§e- 12000 Coins §8(§cKauf§8)"));
		// The buyer is kicked exactly 100 ticks after the purchase and has Premium on rejoining.
		server.runTicks(99);
		assertTrue(bob.isOnline());
		server.runTicks(1);
		assertFalse(bob.isOnline());
		assertTrue(last(bob).startsWith("kick "));
		bob = server.join("Bob", false);
		type(bob, "rank");
		assertTrue(last(bob).endsWith("Rang §ePremium§7."));
	}

	@Test
	public void nameTagsTakeTheColourOfTheNewRank() {
		RankAPI.setColorPrefix(Rank.Moderator, "§c");
		RankAPI.setColorPrefix(Rank.Developer, "§9");
		CraftPlayer admin = server.join("Admin", true), bob = server.join("Bob", false);
		RankAPI.setRank(bob, Rank.Moderator);
		// Changing Bob's rank also gives Admin the §a colour, Bob gets the new rank's colour, and
		// others are sent the new name.
		assertEquals("§aAdmin", admin.getName());
		assertEquals("§cBob", bob.getName());
		RankAPI.setRank(bob, Rank.Developer);
		assertEquals("§9Bob", bob.getName());
		assertTrue(sent(admin).contains("packet player info ADD_PLAYER §9Bob"));
		// chnageTagsNormal strips the colours from both names again.
		RankAPI.chnageTagsNormal();
		assertEquals("Bob", bob.getName());
		assertEquals("Admin", admin.getName());
	}
}
