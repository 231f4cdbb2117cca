/* Stand-in for the Spigot 1.8.8 server: a player clicks a slot of the open inventory or of their own. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
	private final Player who;
	private final Inventory inventory, clicked;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Player who, Inventory inventory, Inventory clicked, int slot) {
		this.who = who;
		this.inventory = inventory;
		this.clicked = clicked;
		this.slot = slot;
	}

	public Inventory getClickedInventory() { return clicked; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }

	public Player getWhoClicked() { return who; }

	public Inventory getInventory() { return inventory; }

	public int getSlot() { return slot; }
}
