/* Stand-in for the Spigot 1.8.8 server: a packet, kept as the text of what it was made from. */
package net.minecraft.server.v1_8_R3;

public abstract class Packet {
	private final String text;

	protected Packet(String text) { this.text = text; }

	@Override
	public String toString() { return text; }
}
