/*
 * Replaces the chat format with the player's rank prefix and name whenever the chatRanks setting
 * is on.
 */
package de.renbezo.RankAPI.Listeners;

import de.renbezo.RankAPI.API.RankAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatEvent implements Listener {

    @EventHandler
    public void onChat(PlayerChatEvent e) {
        Player p = e.getPlayer();

// In the format, %2$s is filled with the message text.
if (RankAPI.getBoolean("chatRanks"))
        e.setFormat(RankAPI.getPrefix(RankAPI.getRank(p)) + p.getName() + " §8» §e%2$s");
    }

}
