/*
 * Handles a player joining. It creates the player's rank file first, so that later rank lookups
 * have data. Unless ranks are disabled plugin-wide, it then refreshes tablist rank names, gives
 * the Player rank to anyone without a rank, and applies auto-nick when the settings allow it. The
 * disable check returns early and skips every later step.
 */
package de.renbezo.RankAPI.Listeners;

import de.renbezo.RankAPI.API.AutoNickAPI;
import de.renbezo.RankAPI.API.Rank;
import de.renbezo.RankAPI.API.RankAPI;
import de.renbezo.RankAPI.API.TablistAPI;
import de.renbezo.RankAPI.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

    @EventHandler(priority = EventPriority.HIGH)
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();

        // This runs before the disable check, so the file is created even when ranks are off.
        RankAPI.createFile(p);

        if (Plugin.getInstance().getDisableRanks()) return;

        if (RankAPI.getBoolean("tablistRanks")) {
            for(Player all : Bukkit.getOnlinePlayers()) {
                for(Player a : Bukkit.getOnlinePlayers()) {
                    TablistAPI.setTablistNames(a, RankAPI.getRank(a));
                }
            }
        }

        // A player with no stored rank also gets auto-nick set to false, so the nick block below
        // skips them.
        if (RankAPI.getRank(p) == null) {
            RankAPI.setRank(p, Rank.Player);
            RankAPI.setAutoNick(p, false);
        }

        // Auto-nick needs all three: the allowNick setting, the player's own flag, and nick not
        // disabled plugin-wide.
        if(RankAPI.getBoolean("allowNick")) {
            if(RankAPI.isAutoNick(p)) {
                if(!Plugin.getInstance().getDisableNick()) {

                    AutoNickAPI.autoNick(p);

                    p.sendMessage(Plugin.getInstance().getNickPrefix() + " " + "§eDa Der AutoNick aktiviert ist, wurdest du genickt als §c" + p.getName() + "§a.");

                }
            }
        }



    }
}
