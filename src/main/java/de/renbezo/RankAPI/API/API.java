/*
 * Builds and opens an 18-slot settings inventory for one player. Every slot is first filled with a
 * glass pane. Four label items then go into the top row at slots 0, 2, 4 and 6. Under each label
 * (slot plus 9) goes a dye whose name and damage value show the matching RankAPI boolean setting.
 */
package de.renbezo.RankAPI.API;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class API {
	public static void openSetupInventory(Player p) {
		Inventory inv = Bukkit.createInventory(p, 18, "§eGameAPI Einstellungen");
		// Filling every slot first means that only the slots no later setItem overwrites keep the
		// glass pane.
		for (int i = 0; i < inv.getSize(); i++)inv.setItem(i, ItemAPI.createItem(Material.STAINED_GLASS_PANE, " §e §a ", 1));
		/*
		 * Tablist Ranks
		 */
		inv.setItem(0, ItemAPI.createItem(Material.COMMAND, "§bRänge anzeigen §7(Tablist)", 1));
		// Slot 9 starts the second row, so this status dye sits under the label in slot 0; the
		// last argument picks the dye's damage value.
		if (RankAPI.getBoolean("tablistRanks"))inv.setItem(9, ItemAPI.createItem(Material.INK_SACK, "§aAktiviert", 1, 10)); else inv.setItem(9, ItemAPI.createItem(Material.INK_SACK, "§cDeaktiviert", 1, 1));

		/*
		 * Chat Ranks
		 */
		inv.setItem(2, ItemAPI.createItem(Material.COMMAND, "§bRänge anzeigen §7(Chat)", 1));
		if (RankAPI.getBoolean("chatRanks"))inv.setItem(11, ItemAPI.createItem(Material.INK_SACK, "§aAktiviert", 1, 10)); else inv.setItem(11, ItemAPI.createItem(Material.INK_SACK, "§cDeaktiviert", 1, 1));

		/*
		 * Permissions
		 */
		inv.setItem(4, ItemAPI.createItem(Material.MAP, "§bPermissions", 1));
		if (RankAPI.getBoolean("permissions"))inv.setItem(13, ItemAPI.createItem(Material.INK_SACK, "§eGameAPI Permissions", 1, 10)); else inv.setItem(13, ItemAPI.createItem(Material.INK_SACK, "§cNormale Permissions", 1, 1));

		/*
		 * Nick
		 */
		inv.setItem(6, ItemAPI.createItem(Material.NAME_TAG, "§bNicksystem", 1));
		if (RankAPI.getBoolean("allowNick"))inv.setItem(15, ItemAPI.createItem(Material.INK_SACK, "§aAktiviert", 1, 10)); else inv.setItem(15, ItemAPI.createItem(Material.INK_SACK, "§cDeaktiviert", 1, 1));
		p.openInventory(inv); }

}
