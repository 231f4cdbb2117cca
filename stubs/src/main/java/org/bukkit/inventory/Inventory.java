/* Stand-in for the Spigot 1.8.8 server: an inventory with a title and slots. */
package org.bukkit.inventory;

/**
 * A plain array-backed class here, while Bukkit's Inventory is an interface.
 */
public class Inventory {
	private final String title;
	private final ItemStack[] items;

	public Inventory(String title, int size) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public String getName() { return title; }

	public int getSize() { return items.length; }

	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	public ItemStack getItem(int slot) { return items[slot]; }

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title);
		for (int i = 0; i < items.length; i++) text.append(" | ").append(i).append(": ").append(items[i]);
		return text.toString();
	}
}
