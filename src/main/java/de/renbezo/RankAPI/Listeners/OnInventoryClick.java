/*
 * Handles clicks in the settings menu, which it finds by its title. Every click there is
 * cancelled, so no items move. Clicks on slots 9, 11, 13 and 15 of the menu itself flip the stored
 * tablistRanks, chatRanks, permissions and allowNick flags, then reopen the menu.
 */
package de.renbezo.RankAPI.Listeners;

import de.renbezo.RankAPI.API.API;
import de.renbezo.RankAPI.API.RankAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class OnInventoryClick implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        if (e.getInventory().getName().equalsIgnoreCase("§eGameAPI Einstellungen")) {
            // The cancel comes first, so ignored clicks, such as those in the player's own
            // inventory, still cannot move items.
            e.setCancelled(true);
            Player p = (Player) e.getWhoClicked();

            if (!(e.getWhoClicked() instanceof Player)) return;

            // Slot 0 and any slot other than the four toggles do nothing beyond the cancel.
            if (e.getClickedInventory() != e.getInventory() || e.getSlot() == 0) return;

             if (e.getSlot() == 9) {
                 if (RankAPI.getBoolean("tablistRanks")) {
                     RankAPI.saveBoolean("tablistRanks", false);
                 } else {
                     RankAPI.saveBoolean("tablistRanks", true);
                 }
                 // For example, a click on slot 9 while tablistRanks is true saves false, then
                 // reopens the setup menu.
                 p.closeInventory();
                 API.openSetupInventory(p);
             }

            if (e.getSlot() == 11) {
                if (RankAPI.getBoolean("chatRanks")) {
                    RankAPI.saveBoolean("chatRanks", false);
                } else {
                    RankAPI.saveBoolean("chatRanks", true);
                }
                p.closeInventory();
                API.openSetupInventory(p);
            }



            if (e.getSlot() == 13) {
                if (RankAPI.getBoolean("permissions")) {
                    RankAPI.saveBoolean("permissions", false);
                } else {
                    RankAPI.saveBoolean("permissions", true);
                }
                p.closeInventory();
                API.openSetupInventory(p);
            }


            if (e.getSlot() == 15) {
                if (RankAPI.getBoolean("allowNick")) {
                    RankAPI.saveBoolean("allowNick", false);
                } else {
                    RankAPI.saveBoolean("allowNick", true);
                }
                p.closeInventory();
                API.openSetupInventory(p);
            }
        }
    }

}
