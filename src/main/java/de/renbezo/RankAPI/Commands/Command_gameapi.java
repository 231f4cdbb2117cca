/*
 * Handles the gameapi command: the sender is taken as a Player, and only one whose rank is
 * Administrator gets the setup inventory opened; false is returned in every case.
 */
package de.renbezo.RankAPI.Commands;

import de.renbezo.RankAPI.API.API;
import de.renbezo.RankAPI.API.Rank;
import de.renbezo.RankAPI.API.RankAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_gameapi implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		Player p = (Player)sender;
		if(RankAPI.getRank(p) == Rank.Administrator){
			API.openSetupInventory(p);
		}
		return false;
	}

}
