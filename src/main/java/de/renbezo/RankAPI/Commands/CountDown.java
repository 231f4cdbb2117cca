/*
 * Counts down one second per run on the Bukkit scheduler, starting as soon as it is constructed.
 * It fires a CountDownTickEvent for each remaining second and a CountDownFinishEvent at zero.
 */
package de.renbezo.RankAPI.Commands;

import de.renbezo.RankAPI.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class CountDown {
	
	int seconds;
	String name;
	BukkitTask task;
	/**
	 * Holds this instance so the anonymous task can hand it to the events.
	 */
	CountDown cd;
	
	public CountDown(int sek, String name) {
		this.seconds = sek;
		this.name = name;
		this.cd = this;
		startCountDown();
	}
	
	public int getTime(){
		return seconds;
	}
	
	public void setTime(int time) {
		seconds = time;
	}
	
	public void stopCountDown(){
		this.task.cancel();
	}
	
	public void startCountDown() {
		
	 task =	new BukkitRunnable(){

			@Override
			public void run() {
				// The value drops before the check. Starting at 3, the ticks report 2 and then 1,
				// and the finish fires with 0 after three seconds.
				seconds--;
				if(seconds != 0){
					Bukkit.getPluginManager().callEvent(new CountDownTickEvent(seconds,name,cd));
				}else if(seconds == 0){
					cancel();
					Bukkit.getPluginManager().callEvent(new CountDownFinishEvent(seconds,name,cd));
				}else if(seconds < 0){
					cancel();
				}
			}
	       
	        }.runTaskTimer(Plugin.getInstance(), 20L, 20L);
	}

}
