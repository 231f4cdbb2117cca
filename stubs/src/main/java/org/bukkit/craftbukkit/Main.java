/* Stand-in for the Spigot 1.8.8 server: its console. Loads the plugin, then reads one line a happening:
 * "join NAME [op]", "quit NAME", "NAME: /COMMAND ARGS", "NAME: TEXT", "click NAME RAWSLOT", "wait SECONDS",
 * any other line as a console command, "stop" (or the end of the input) to disable the plugin and end. */
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class Main {
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		System.setOut(out);
		PlayerConnection.echo = out;
		CraftServer server = CraftServer.start();
		Map<String, CraftPlayer> joined = new HashMap<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] w = line.trim().split(" +");
			CraftPlayer p = w[0].endsWith(":") ? joined.get(w[0].substring(0, w[0].length() - 1)) : null;
			try {
				if (w[0].equals("join")) joined.put(w[1], server.join(w[1], w.length > 2 && w[2].equals("op")));
				else if (w[0].equals("quit")) server.players.remove(joined.get(w[1]));
				else if (w[0].equals("click")) server.click(joined.get(w[1]), Integer.parseInt(w[2]));
				else if (w[0].equals("wait")) server.runTicks(20 * Long.parseLong(w[1]));
				else if (p != null) {
					String text = line.substring(line.indexOf(':') + 1).trim();
					if (text.startsWith("/")) server.dispatch(p, text.substring(1)); else server.chat(p, text);
				} else if (!w[0].isEmpty()) server.dispatch(server.console, line);
			} catch (RuntimeException e) {
				out.println("Fehler bei \"" + line + "\": " + e);
			}
		}
		server.stop();
	}
}
