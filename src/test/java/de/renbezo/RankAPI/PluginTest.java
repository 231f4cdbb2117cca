/*
 * Checks what starting and stopping the plugin does: command executors, the nickname file,
 * unnicking on stop, and how the disable switches change what a joining player is sent.
 */
package de.renbezo.RankAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.renbezo.RankAPI.API.AutoNickAPI;
import de.renbezo.RankAPI.API.RankAPI;
import de.renbezo.RankAPI.Commands.Command_coins;
import de.renbezo.RankAPI.Commands.Command_gameapi;
import de.renbezo.RankAPI.Commands.Command_nick;
import de.renbezo.RankAPI.Commands.Command_rank;
import de.renbezo.RankAPI.Commands.Command_unnick;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

public class PluginTest extends ServerTest {

	@Test
	public void startSetsTheCommandsAndWritesTheNicknames() {
		assertTrue(server.getPluginCommand("rank").getExecutor() instanceof Command_rank);
		assertTrue(server.getPluginCommand("unnick").getExecutor() instanceof Command_unnick);
		assertTrue(server.getPluginCommand("nick").getExecutor() instanceof Command_nick);
		assertTrue(server.getPluginCommand("coins").getExecutor() instanceof Command_coins);
		assertTrue(server.getPluginCommand("gameapi").getExecutor() instanceof Command_gameapi);
		// Eight names are there on a fresh start, since each test first deletes plugins/.
		assertEquals(8, YamlConfiguration.loadConfiguration(new File("plugins/GameAPI/nicknames.yml")).getStringList(".names").size());
	}

	@Test
	public void stopUnnicksANickedPlayer() {
		CraftPlayer bob = server.join("Bob", false);
		AutoNickAPI.autoNick(bob);
		assertTrue(AutoNickAPI.nicknames.contains(bob.getName()));
		// Stopping the server gives the nicked player back the real name.
		server.stop();
		assertEquals("Bob", bob.getName());
	}

	@Test
	public void teamMessageAndTheSwitchesForRanksAndNick() {
		CraftPlayer admin = server.join("Admin", true), bob = server.join("Bob", false);
		// The team message reaches Admin, an operator, and nothing at all is sent to Bob.
		Plugin.sendTeamMessage("Team");
		assertEquals("< Team", last(admin));
		assertTrue(sent(bob).isEmpty());

		RankAPI.saveBoolean("tablistRanks", true);
		RankAPI.saveBoolean("allowNick", true);
		RankAPI.setAutoNick(bob, true);
		// With ranks disabled, rejoining Bob gets no packets or messages despite tablistRanks and
		// auto-nick being on.
		Plugin.getInstance().setDisableRanks(true);
		bob = rejoin(bob, false);
		assertTrue(sent(bob).isEmpty());
		Plugin.getInstance().setDisableRanks(false);
		// With only nick disabled, Bob keeps his real name but is sent packets again.
		Plugin.getInstance().setDisableNick(true);
		bob = rejoin(bob, false);
		assertEquals("Bob", bob.getName());
		assertFalse(sent(bob).isEmpty());
		Plugin.getInstance().setDisableNick(false);
	}
}
