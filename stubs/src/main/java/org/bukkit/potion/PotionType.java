/* Stand-in for the Spigot 1.8.8 server: potion types with their damage values. */
package org.bukkit.potion;

public enum PotionType {
	SPEED(2), INSTANT_HEAL(5);

	private final int damageValue;

	PotionType(int damageValue) { this.damageValue = damageValue; }

	public int getDamageValue() { return damageValue; }
}
