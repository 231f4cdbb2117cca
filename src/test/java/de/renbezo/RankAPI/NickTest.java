/*
 * Checks the nick and unnick commands, the stored nickname list and the nickname a player with
 * auto-nick gets on joining.
 */
package de.renbezo.RankAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.renbezo.RankAPI.API.AutoNickAPI;
import de.renbezo.RankAPI.API.Rank;
import de.renbezo.RankAPI.API.RankAPI;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

public class NickTest extends ServerTest {

	@Test
	public void nickTogglesAutoNickAndAddsNicknames() {
		CraftPlayer admin = server.join("Admin", true), bob = server.join("Bob", false);
		// Before allowNick is saved, even the operator's nick toggles nothing; once allowed, Bob
		// still cannot, while Admin switches it on and off.
		type(admin, "nick");
		assertFalse(RankAPI.isAutoNick(admin));
		RankAPI.saveBoolean("allowNick", true);
		type(bob, "nick");
		assertFalse(RankAPI.isAutoNick(bob));
		type(admin, "nick");
		assertTrue(RankAPI.isAutoNick(admin));
		type(admin, "nick");
		assertFalse(RankAPI.isAutoNick(admin));
		type(admin, "nick addNickName Neo");
		// The reply counts 9 nicknames: the 8 written on start plus Neo.
		assertTrue(last(admin).endsWith("§c9 §eNicknamen."));
		assertTrue(YamlConfiguration.loadConfiguration(new File("plugins/GameAPI/nicknames.yml")).getStringList(".names").contains("Neo"));
	}

	@Test
	public void autoNickOnJoinAndUnnick() {
		RankAPI.saveBoolean("allowNick", true);
		CraftPlayer admin = server.join("Admin", true), bob = server.join("Bob", false);
		type(admin, "unnick");
		assertTrue(last(admin).endsWith("§cDu musst dich erst Nicken."));
		// Auto-nick takes effect at the next join: the rejoined Admin carries a listed nickname,
		// Bob is sent it, and the rank reads Player until unnick restores Admin.
		type(admin, "nick");
		admin = rejoin(admin, true);
		String nick = admin.getName();
		assertTrue(AutoNickAPI.nicknames.contains(nick));
		assertTrue(sent(bob).contains("packet player info ADD_PLAYER " + nick));
		assertTrue(last(admin).contains("genickt als §c" + nick));
		assertEquals(Rank.Player, RankAPI.getRank(admin));
		type(admin, "unnick");
		assertEquals("Admin", admin.getName());
		assertTrue(last(admin).endsWith("§aDu wurdest entnickt."));
	}
}
