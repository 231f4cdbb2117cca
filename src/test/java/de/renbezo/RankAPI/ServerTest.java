/*
 * Starts a fresh server before each test and gives helpers to type commands, rejoin and read what
 * a player was sent.
 */
package de.renbezo.RankAPI;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.After;
import org.junit.Before;

/** Starts the stand-in server, which loads the plugin by its plugin.yml, in a folder without plugins/. */
public abstract class ServerTest {
	protected CraftServer server;

	@Before
	public void start() throws IOException, ReflectiveOperationException {
		Path plugins = Paths.get("plugins");
		// Deepest paths go first, since File.delete fails on non-empty directories; no files
		// survive from an earlier test.
		if (Files.exists(plugins)) try (Stream<Path> files = Files.walk(plugins)) {
			files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		server = CraftServer.start();
	}

	@After
	public void stop() { server.stop(); }

	protected void type(CraftPlayer p, String command) { server.dispatch(p, command); }

	/**
	 * Drops the player from the online list and joins again under its current name; callers must
	 * use the returned object.
	 */
	protected CraftPlayer rejoin(CraftPlayer p, boolean op) {
		server.players.remove(p);
		return server.join(p.getName(), op);
	}

	protected static List<String> sent(CraftPlayer p) { return p.getHandle().playerConnection.sent; }

	/**
	 * Throws if the player was sent nothing yet.
	 */
	protected static String last(CraftPlayer p) { return sent(p).get(sent(p).size() - 1); }
}
