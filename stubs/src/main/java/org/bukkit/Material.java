/* Stand-in for the Spigot 1.8.8 server: the item types that are used. */
package org.bukkit;

public enum Material {
	COMMAND, INK_SACK, MAP, NAME_TAG, POTION, STAINED_GLASS_PANE
}
