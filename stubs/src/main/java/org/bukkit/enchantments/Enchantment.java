/* Stand-in for the Spigot 1.8.8 server: an enchantment and its highest normal level. */
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL", 5);
	public static final Enchantment DURABILITY = new Enchantment("DURABILITY", 3);

	private final String name;
	private final int maxLevel;

	private Enchantment(String name, int maxLevel) {
		this.name = name;
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() { return maxLevel; }

	@Override
	public String toString() { return name; }
}
