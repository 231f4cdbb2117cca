/*
 * Handles the rank command for three kinds of sender. The console sets a player's rank with
 * "<name> <rank>". An administrator can set ranks or change a rank's chat prefix. Every other
 * player is told their current rank.
 */
package de.renbezo.RankAPI.Commands;

import de.renbezo.RankAPI.API.Rank;
import de.renbezo.RankAPI.API.RankAPI;
import de.renbezo.RankAPI.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Command_rank implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		// This check runs before the cast to Player below, so the console never reaches that cast;
		// console calls with other argument counts are ignored.
		if(sender instanceof ConsoleCommandSender){
			if(args.length == 2){
				OfflinePlayer op = Bukkit.getOfflinePlayer(args[0]);
				RankAPI.setRank(op, RankAPI.StringToRank(args[1]));
				System.out.println("Verusche Spieler"+op.getName()+" Rang "+RankAPI.StringToRank(args[1])+" zu setzten!");
			}
			return false;
		}
		Player p = (Player)sender;
		if(RankAPI.getRank(p) == Rank.Administrator){
			if(args.length >= 2){
				// Only exactly three arguments select this branch, and the prefix is the single
				// third argument, so it cannot contain spaces.
				if(args[0].equalsIgnoreCase("setRankPrefix") && args.length == 3){
					 Rank r = RankAPI.StringToRank(args[1]);
					 String prefix = args[2];
					 RankAPI.setPrefix(r, prefix);
					 p.sendMessage(Plugin.getInstance().getRankPrefix() + " " + "§7Die Prefix von §e"+r+" §7wurde geändert.");
					return false;
				}

				OfflinePlayer op = Bukkit.getOfflinePlayer(args[0]);

				if(op == null){
					p.sendMessage(Plugin.getInstance().getRankPrefix() + " " + "§cDer Spieler §e"+args[0]+" §cwurde nicht gefunden!");
					return false;
				}
				// An online target is passed to setRank as its live Player object, and an offline
				// one as the OfflinePlayer looked up above; both get the same confirmation.
				if(op.isOnline()){
					Player target = Bukkit.getPlayer(args[0]);
					Rank r = RankAPI.StringToRank(args[1]);
					RankAPI.setRank(target, r);
					p.sendMessage(Plugin.getInstance().getRankPrefix() + " " + "§eDem Spieler §a"+op.getName()+" §ewurde der Rang "+ RankAPI.getPrefix(r)+  r +" §ezugewiesen!");
				}else{
					Rank r = RankAPI.StringToRank(args[1]);
					RankAPI.setRank(op, r);
					p.sendMessage(Plugin.getInstance().getRankPrefix() + " " + "§eDem Spieler §a"+op.getName()+" §ewurde der Rang "+ RankAPI.getPrefix(r)+  r +" §ezugewiesen!");
				}
			}else{
				p.sendMessage(Plugin.getInstance().getRankPrefix() + " " + "§cNutze den Command so§8: §e/rank <Spielername> <Rang>");
			}
		}else{
			p.sendMessage(Plugin.getInstance().getRankPrefix() + " " + "§7Du hast aktuell den Rang §e" + RankAPI.getRank(p)+"§7.");
		}

		// Every path returns false, which lets Bukkit add the plugin.yml usage text if one is
		// defined.
		return false;
	}

}
