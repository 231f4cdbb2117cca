/*
 * Lets any rank other than Player toggle AutoNick for their next login, or add a name to the
 * shared nickname pool with "addNickName <name>". Nothing happens while the allowNick setting is
 * false.
 */
package de.renbezo.RankAPI.Commands;

import de.renbezo.RankAPI.API.AutoNickAPI;
import de.renbezo.RankAPI.API.Rank;
import de.renbezo.RankAPI.API.RankAPI;
import de.renbezo.RankAPI.Plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_nick implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		Player p = (Player)sender;
		if(RankAPI.getBoolean("allowNick") == false){
			return false;
		}
		if(RankAPI.getRank(p) == Rank.Player){
			return false;
		}
		// Two arguments with any other first word do nothing, and every other argument count
		// toggles AutoNick.
		if(args.length == 2){
			if(args[0].equalsIgnoreCase("addNickName")){
				AutoNickAPI.addNickName(args[1]);
				p.sendMessage(Plugin.getInstance().getNickPrefix() + " " + "§eDer Nickname §7"+args[1]+" §ewurde hinzugefügt.");
				// The size is read after the add, so the count includes the name just added.
				p.sendMessage(Plugin.getInstance().getNickPrefix() + " " + "§eAktuell gibt es §c"+AutoNickAPI.nicknames.size()+" §eNicknamen.");
			}
		}else{
			if(RankAPI.isAutoNick(p)){
				RankAPI.setAutoNick(p, false);
				p.sendMessage(Plugin.getInstance().getNickPrefix() + " " + "§cDu hast AutoNick deaktiviert.");
			}else{
				RankAPI.setAutoNick(p, true);
				p.sendMessage(Plugin.getInstance().getNickPrefix() + " " + "§aDu hast AutoNick aktiviert, beim nächsten Login wirst du genickt.");
			}
		}
		return false;
	}

}
