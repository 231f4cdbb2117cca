/* Stand-in for the Spigot 1.8.8 server: a potion; its type and level make the item's durability. */
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Potion {
	private final PotionType type;
	private final int level;

	public Potion(PotionType type, int level) {
		this.type = type;
		this.level = level;
	}

	public ItemStack toItemStack(int amount) { return new ItemStack(Material.POTION, amount, (short) (type.getDamageValue() | (level - 1) << 5)); }
}
