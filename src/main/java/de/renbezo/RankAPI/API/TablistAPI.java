/*
 * Puts players into named teams on one server-side scoreboard so that the team prefix shows before
 * their names in the tab list, and pushes the team packets to every online client. Both
 * setTablistNames overloads share the lazily created scoreboard and the per-connection record of
 * teams each client already knows, so a team is created on each client once and later joins only
 * send an add-player packet. A player is moved out of any previous team before being added to the
 * new one.
 */
package de.renbezo.RankAPI.API;

import de.renbezo.RankAPI.Plugin;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardTeam;
import net.minecraft.server.v1_8_R3.PlayerConnection;
import net.minecraft.server.v1_8_R3.Scoreboard;
import net.minecraft.server.v1_8_R3.ScoreboardTeam;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TablistAPI {

	/**
	 * Created on first use by either overload and shared by both, so a team name created by one is
	 * reused by the other with its original prefix.
	 */
	private static Scoreboard scoreboard;
	// the teams each client has been sent
	private static final Map<PlayerConnection, Set<String>> sentTeams = new WeakHashMap<>();

	// a client is sent a team once; when it knows the team already, it only gets the player added
	private static void sendTeam(Player all, ScoreboardTeam team, String player) {
		PlayerConnection connection = ((CraftPlayer) all).getHandle().playerConnection;
		// The create packet (mode 0) carries the team's current members, which already include the
		// player just added, so no separate add is needed the first time.
		connection.sendPacket(sentTeams.computeIfAbsent(connection, c -> new HashSet<>()).add(team.getName()) ? new PacketPlayOutScoreboardTeam(team, 0) : new PacketPlayOutScoreboardTeam(team, Arrays.asList(player), 3));
	}
	
	
	
	
	
	
	
	public static void setTablistNames(Player p, Rank r) {
		
		// Returns before touching the scoreboard when ranks are disabled, so no team or packet is
		// produced.
		if(Plugin.getInstance().getDisableRanks()) return;
		
		
		
		
		
		
		
		// The leading space matches the form RankAPI stores, giving team names such as " Premium".
		String teamname = " " + r;
		
		
		// The prefix is read from the player's stored rank rather than from r, and only applied
		// when the team is first created; later prefix changes don't reach an existing team.
		String rankprefix = RankAPI.getPrefix(RankAPI.getRank(p));
		
		if(scoreboard == null) {
            scoreboard = new Scoreboard();
           
		}
        
        

        ScoreboardTeam team;

        if(scoreboard.getTeam(teamname) != null) {
           
           team = scoreboard.getTeam(teamname);
               
               
           }else {
            
            
         
            team = scoreboard.createTeam(teamname);
            
            
            team.setPrefix(rankprefix);
        
           }
           
           
           
           
          if(scoreboard.getPlayerTeam(p.getName()) != null) {
                       
                       
            // Removal comes before adding so the player belongs to only the new team on the server
            // scoreboard.
            scoreboard.removePlayerFromTeam(p.getName(), scoreboard.getPlayerTeam(p.getName()) );
            
          scoreboard.addPlayerToTeam(p.getName() , teamname );
                           
               
            }else { 
             
            scoreboard.addPlayerToTeam(p.getName() , teamname );
                 
            }
              
          // Every online client gets the team, including clients that joined after it was created,
          // since sendTeam decides per connection whether to create or only add.
          for(Player all : Bukkit.getOnlinePlayers()) {
                
                
            sendTeam(all, team, p.getName());
          
                
              
              
           }
		
		
		
		
	}
	/**
	 * Same flow as the rank variant but with a caller-supplied prefix and team name, and without
	 * the disabled-ranks check.
	 */
	public static void setTablistNames(Player p, String rankprefix, String teamName) {
		
		
		
		
		
		
		
		
		
		

		
		
		String teamname = " " + teamName;
	
		
		if(scoreboard == null) {
            scoreboard = new Scoreboard();
           
		}
                

            ScoreboardTeam team;

       
           if(scoreboard.getTeam(teamname) != null) {
                  
                  team = scoreboard.getTeam(teamname);
                      
                      
                  }else {
                   
                   
                
                   team = scoreboard.createTeam(teamname);
                   
                   team.setPrefix(rankprefix);
                   // Friendly fire is turned off only for teams this overload creates.
                   team.setAllowFriendlyFire(false);
               
               
            
                  }
                  
                  
                  
                  
                 if(scoreboard.getPlayerTeam(p.getName()) != null) {
                              
                              
                   scoreboard.removePlayerFromTeam(p.getName(), scoreboard.getPlayerTeam(p.getName()) );
                   
                 scoreboard.addPlayerToTeam(p.getName() , teamname );
                                  
                      
                   }else { 
                    
                   scoreboard.addPlayerToTeam(p.getName() , teamname );
                        
                   }
                     
                 for(Player all : Bukkit.getOnlinePlayers()) {
                       
                       
                   sendTeam(all, team, p.getName());
                 
                       
                     
                     
                  }
		
		
		
		
		
		
		
	}
	
	
	
}
