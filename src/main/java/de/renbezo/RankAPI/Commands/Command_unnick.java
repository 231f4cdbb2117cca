/*
 * Removes the sender's nickname through AutoNickAPI if they are nicked, and otherwise tells them
 * they must nick first; arguments are ignored.
 */
package de.renbezo.RankAPI.Commands;

import de.renbezo.RankAPI.API.AutoNickAPI;
import de.renbezo.RankAPI.Plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_unnick implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String lbl, String[] args) {
		Player p = (Player)cs;
		if(AutoNickAPI.isPlayerNicked(p)){
			AutoNickAPI.unnick(p);
			p.sendMessage(Plugin.getInstance().getNickPrefix() + " " + "§aDu wurdest entnickt.");
		}else{
			p.sendMessage(Plugin.getInstance().getNickPrefix() + " " + "§cDu musst dich erst Nicken.");
		}
		return false;
	}

}
