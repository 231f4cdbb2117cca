/* Stand-in for the Spigot 1.8.8 server: an item's name, lore and enchantments. */
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private String displayName;
	private List<String> lore = new ArrayList<>();
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

	public ItemMeta(ItemMeta copy) {
		if (copy == null) return;
		displayName = copy.displayName;
		lore = new ArrayList<>(copy.lore);
		enchants.putAll(copy.enchants);
	}

	public void setDisplayName(String name) { displayName = name; }

	public void setLore(List<String> lore) { this.lore = new ArrayList<>(lore); }

	/**
	 * Levels below the start level pass here, and true comes even when the same level was already
	 * set.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		if (!ignoreLevelRestriction && level > enchantment.getMaxLevel()) return false;
		enchants.put(enchantment, level);
		return true;
	}

	@Override
	public String toString() { return "'" + displayName + "'" + (lore.isEmpty() ? "" : " lore " + lore) + (enchants.isEmpty() ? "" : " enchants " + enchants); }
}
