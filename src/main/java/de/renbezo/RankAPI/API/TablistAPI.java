package de.renbezo.RankAPI.API;

import de.renbezo.RankAPI.Plugin;

import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardTeam;
import net.minecraft.server.v1_8_R3.Scoreboard;
import net.minecraft.server.v1_8_R3.ScoreboardTeam;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TablistAPI {

	private static Scoreboard scoreboard;
	
	
	
	
	
	
	
	public static void setTablistNames(Player p, Rank r) {
		
		if(Plugin.getInstance().getDisableRanks()) return;
		
		
		
		
		
		
		
		String teamname = " " + r;
		
		
		String rankprefix = RankAPI.getPrefix(RankAPI.getRank(p));
		
		if(scoreboard == null) {
            scoreboard = new Scoreboard();
           
		}
        
        

        ScoreboardTeam team2;

        if(scoreboard.getTeam(teamname) != null) {
           
           team2 = scoreboard.getTeam(teamname);
               
               
           }else {
            
            
         
            team2 = scoreboard.createTeam(teamname);
            
            
            team2.setPrefix(rankprefix);
        
           }
           
           
           
           
          if(scoreboard.getPlayerTeam(p.getName()) != null) {
                       
                       
            scoreboard.removePlayerFromTeam(p.getName(), scoreboard.getPlayerTeam(p.getName()) );
            
          scoreboard.addPlayerToTeam(p.getName() , teamname );
                           
               
            }else { 
             
            scoreboard.addPlayerToTeam(p.getName() , teamname );
                 
            }
              
          for(Player all : Bukkit.getOnlinePlayers()) {
                
                
            ((CraftPlayer) all).getHandle().playerConnection.sendPacket(new PacketPlayOutScoreboardTeam(team2, 0));
          
                
              
              
           }
		
		
		
		
	}
	public static void setTablistNames(Player p, String rankprefix, String teamName) {
		
		
		
		
		
		
		
		
		
		

		
		
		String teamname = " " + teamName;
	
		
		if(scoreboard == null) {
            scoreboard = new Scoreboard();
           
		}
                

            ScoreboardTeam team2;

       
           if(scoreboard.getTeam(teamname) != null) {
                  
                  team2 = scoreboard.getTeam(teamname);
                      
                      
                  }else {
                   
                   
                
                   team2 = scoreboard.createTeam(teamname);
                   
                   team2.setPrefix(rankprefix);
                   team2.setAllowFriendlyFire(false);
               
               
            
                  }
                  
                  
                  
                  
                 if(scoreboard.getPlayerTeam(p.getName()) != null) {
                              
                              
                   scoreboard.removePlayerFromTeam(p.getName(), scoreboard.getPlayerTeam(p.getName()) );
                   
                 scoreboard.addPlayerToTeam(p.getName() , teamname );
                                  
                      
                   }else { 
                    
                   scoreboard.addPlayerToTeam(p.getName() , teamname );
                        
                   }
                     
                 for(Player all : Bukkit.getOnlinePlayers()) {
                       
                       
                   ((CraftPlayer) all).getHandle().playerConnection.sendPacket(new PacketPlayOutScoreboardTeam(team2, 0));
                 
                       
                     
                     
                  }
		
		
		
		
		
		
		
	}
	
	
	
}
