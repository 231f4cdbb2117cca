/* Stand-in for the Spigot 1.8.8 server: an entity's metadata: its custom name and flags. */
package net.minecraft.server.v1_8_R3;

public class DataWatcher {
	String customName;
	boolean customNameVisible, invisible;

	@Override
	public String toString() { return "'" + customName + "'" + (customNameVisible ? " name shown" : "") + (invisible ? " invisible" : ""); }
}
