/*
 * Handles the coins command with three paths. With three arguments, an administrator grants coins
 * to an online player. With the single argument "buy", a player of rank Player trades 12000 coins
 * for Premium and is kicked five seconds later. With any other argument count (0, 2, 4 or more),
 * the sender is shown their balance.
 */
package de.renbezo.RankAPI.Commands;

import de.renbezo.RankAPI.API.Rank;
import de.renbezo.RankAPI.API.RankAPI;
import de.renbezo.RankAPI.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Command_coins implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		Player p = (Player)sender;
		// A three-argument call that is not "add" from an administrator, or a one-argument call
		// other than "buy", does nothing.
		if(args.length == 3){
			if(args[0].equalsIgnoreCase("add") && RankAPI.getRank(p) == Rank.Administrator){
				Player op = Bukkit.getPlayer(args[1]);
				int count = Integer.valueOf(args[2]);
				RankAPI.addCoins(op, count);
				p.sendMessage(Plugin.getInstance().getCoinsPrefix() + " " + "§7Dem Spieler §3" + op.getName() + " §7wurden §e"+count+" §7Coins überschreiben.");
			}
		}else if(args.length == 1){
			if(args[0].equalsIgnoreCase("buy")){
				// Example: 12500 coins passes this check and 500 remain after removeCoins, while
				// 11999 gets the refusal below.
				if(RankAPI.getCoins(p) >= 12000){
					// Every rank other than Player, Premium included, gets the refusal, so the
					// purchase cannot be repeated.
					if(RankAPI.getRank(p) == Rank.Player){
						p.sendMessage(Plugin.getInstance().getCoinsPrefix() + " " + "§7Du hast dir den §6Premium-Rang §7für §b12.000 §7Coins gekauft.");
						p.sendMessage(Plugin.getInstance().getCoinsPrefix() + " " + "§7Für alle Vorteile gebe §e/premium §7ein.");
						RankAPI.setRankNoTag(p, Rank.Premium);
						RankAPI.removeCoins(p,12000);
						
						// Kick after 5 seconds so the new rank is applied on rejoin
						new BukkitRunnable(){

							@Override
							public void run() {
								p.kickPlayer(Plugin.getInstance().getCoinsPrefix() + " " + "§7Um dein §6Premium §7Kauf zu vervollständigen, musst du §6Re-Joinen§7!");
							}
						}.runTaskLater(Plugin.getInstance(), 100);
					}else{
						p.sendMessage(Plugin.getInstance().getCoinsPrefix() + " " + "§cDer §6Premium-Rang §ckann nicht gekauft werden.");
					}
				}else{
					p.sendMessage(Plugin.getInstance().getCoinsPrefix() + " " + "§cFür den §6Premium-Rang §cbenötigst du mindestens §b12.000 §7Coins.");
				}
			}
		}else{
			p.sendMessage(Plugin.getInstance().getCoinsPrefix() + " " + "§7Du hast aktuell §e"+RankAPI.getCoins(p)+" §7Coins.");
		}
		
		// Returning false makes Bukkit also send the command's usage text from plugin.yml, if one
		// is defined.
		return false;
	}

}
