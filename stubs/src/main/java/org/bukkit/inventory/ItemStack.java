/* Stand-in for the Spigot 1.8.8 server: an item with type, amount, durability and meta. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Type, amount and durability are fixed here, while Bukkit's ItemStack has setters.
 */
public class ItemStack {
	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta = new ItemMeta(null);

	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public ItemMeta getItemMeta() { return new ItemMeta(meta); }

	public void setItemMeta(ItemMeta meta) { this.meta = new ItemMeta(meta); }

	@Override
	public String toString() { return type + ":" + durability + " x" + amount + " " + meta; }
}
