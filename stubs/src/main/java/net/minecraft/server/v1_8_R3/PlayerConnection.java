/* Stand-in for the Spigot 1.8.8 server: keeps what is sent to a player, and prints it when echo is set. */
package net.minecraft.server.v1_8_R3;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
	public static PrintStream echo;
	public final List<String> sent = new ArrayList<>();
	private final String owner;

	public PlayerConnection(String owner) { this.owner = owner; }

	public void sendPacket(Packet packet) { send("packet " + packet); }

	public void send(String text) {
		sent.add(text);
		if (echo != null) echo.println(owner + " " + text);
	}
}
