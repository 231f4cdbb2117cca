package de.renbezo.RankAPI.API;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionType;

/**
 * Each method edits the stack's ItemMeta and then writes it back with setItemMeta; changes to the
 * meta take effect only through that call.
 */
public class ItemAPI {
	/*
	 * Funktion, mit der man einfach Items erstellen kann.
	 */
	public static ItemStack createItem(Material mat, String name, int count, int color) {
		// color is cast to short and becomes the item's damage value; values outside the short
		// range wrap, e.g. 70000 becomes 4464.
		ItemStack stack = new ItemStack(mat, count, (short) color);
		ItemMeta meta = stack.getItemMeta();
		meta.setDisplayName(name);
		stack.setItemMeta(meta);
		return stack;
	}

	/*
	 * Funktion, die einfach Items mit Beschreibung erstellt.
	 */
	public static ItemStack createItem(Material mat, String name, int count, int color, String info) {
		ItemStack stack = new ItemStack(mat, count, (short) color);
		ItemMeta meta = stack.getItemMeta();
		meta.setDisplayName(name);
		// The lore always has exactly one line, whatever info contains.
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(info);
		meta.setLore(lore);
		stack.setItemMeta(meta);
		return stack;
	}

	/*
	 * Funktion, die einfach Items mit mehrzeiliger Beschreibung erstellt.
	 */
	public static ItemStack createItem(Material mat, String name, int count, int color, ArrayList<String> info) {
		ItemStack stack = new ItemStack(mat, count, (short) color);
		ItemMeta meta = stack.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(info);
		stack.setItemMeta(meta);
		return stack;
	}

	/*
	 * Funktion, die einfach Items mit Beschreibung und Namen aktualisiert.
	 */
	public static void setName(ItemStack item, String name, String lore) {
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		ArrayList<String> lores = new ArrayList<String>();
		lores.add(lore);
		meta.setLore(lores);
		item.setItemMeta(meta);
	}

	/*
	 * ARG: Mat: Der material unter dem sich der item befindet
	 * ARG: name: Der name welches das Item habe soll
	 * ARG: count. Die Anzahl des Items
	 * ARG: txt: Die Beschreibung des Items
	 * 
	 * Die Funktion erstellt ein Item, welches das Material sein wird
	 * welches der User eingeben hat, den namen den der User eingegeben hat
	 * die anzahl(count) und am schluss eben noch eine beschreibung.
	 */
	public static ItemStack createItem(Material mat, String name, int count, String txt) {
		// Without a color argument the stack keeps its default damage value.
		ItemStack stack = new ItemStack(mat, count);
		ItemMeta meta = stack.getItemMeta();
		ArrayList<String> text = new ArrayList<String>();
		text.add(txt);
		meta.setLore(text);
		meta.setDisplayName(name);
		stack.setItemMeta(meta);
		return stack;
	}

	public static ItemStack createItem(Material mat, String name, int count, ArrayList<String> list) {
		ItemStack stack = new ItemStack(mat, count);
		ItemMeta meta = stack.getItemMeta();
		meta.setLore(list);
		meta.setDisplayName(name);
		stack.setItemMeta(meta);
		return stack;
	}

	/*
	 * Erstellt ein Item
	 */
	public static ItemStack createItem(Material mat, String name, int count) {
		ItemStack stack = new ItemStack(mat, count);
		ItemMeta meta = stack.getItemMeta();
		meta.setDisplayName(name);
		stack.setItemMeta(meta);
		return stack;
	}

	/*
	 * ARG: Mat: Der material unter dem sich der item befindet
	 * ARG: name: Der name welches das Item habe soll
	 * ARG: count. Die Anzahl des Items
	 * ARG: txt: Die Beschreibung des Items
	 * ARG: ech: Das Verzaberung des Items
	 * ARG: stufe: Die Stufe der Verzaberung
	 * ARG: ignoreLevelRestriction: Ob die Stufe das normale Maximum ueberschreiten darf
	 * 
	 * Die Funktion erstellt ein Item, welches das Material sein wird
	 * welches der User eingeben hat, den namen den der User eingegeben hat
	 * die anzahl(count) und am schluss eben noch eine beschreibung.
	 * Und der Enchant, den es hat.
	 */
	public static ItemStack createItem(Material mat, String name, int count, String txt, Enchantment ech, int stufe, boolean ignoreLevelRestriction) {
		ItemStack stack = new ItemStack(mat, count);
		ItemMeta meta = stack.getItemMeta();
		// ignoreLevelRestriction goes straight to addEnchant, which decides whether a stufe above
		// the enchantment's normal maximum is kept.
		meta.addEnchant(ech, stufe, ignoreLevelRestriction);
		ArrayList<String> text = new ArrayList<String>();
		text.add(txt);
		meta.setLore(text);
		meta.setDisplayName(name);
		stack.setItemMeta(meta);
		return stack;
	}

	/*
	 * ARG: Mat: Der material unter dem sich der item befindet
	 * ARG: name: Der name welches das Item habe soll
	 * ARG: count. Die Anzahl des Items
	 * ARG: txt: Die Beschreibung des Items
	 * ARG: ench: Das Verzaberung des Items with "new ArrayList<Enchantment>();"
	 * ARG: level: Die Stufe der Verzaberung
	 * ARG: b: wird nicht verwendet
	 * 
	 * Die Funktion erstellt ein Item, welches das Material sein wird
	 * welches der User eingeben hat, den namen den der User eingegeben hat
	 * die anzahl(count) und am schluss eben noch eine beschreibung.
	 * Und der Enchant, den es hat.
	 */
	public static ItemStack createItem(Material mat, String name, int count, String txt, ArrayList<Enchantment> ench, int level, boolean b) {
		ItemStack stack = new ItemStack(mat, count);
		ItemMeta meta = stack.getItemMeta();
		// Every enchantment gets the same level, and the level limit is always bypassed; b is
		// never read.
		for (Enchantment ech : ench)meta.addEnchant(ech, level, true);
		ArrayList<String> text = new ArrayList<String>();
		text.add(txt);
		meta.setLore(text);
		meta.setDisplayName(name);
		stack.setItemMeta(meta);
		return stack;
	}

	public static ItemStack getPotionItemStack(PotionType type, int level, String displayName, String lore) {
		// The potion's level comes from level, while the resulting stack always holds exactly one
		// potion.
		Potion po = new Potion(type, level);
		ItemStack stack = po.toItemStack(1);
		ItemMeta meta = stack.getItemMeta();
		ArrayList<String> lores = new ArrayList<String>();
		lores.add(lore);
		meta.setLore(lores);
		meta.setDisplayName(displayName);
		stack.setItemMeta(meta);
		return stack;
	}
}
