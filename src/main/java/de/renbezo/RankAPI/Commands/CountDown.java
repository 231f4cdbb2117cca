package de.renbezo.RankAPI.Commands;

import de.renbezo.RankAPI.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class CountDown {
	
	int s;
	String n;
	BukkitTask runnable;
	CountDown cd;
	
	public CountDown(int sek, String name) {
		this.s = sek;
		this.n = name;
		this.cd = this;
		startCountDown();
	}
	
	public int getTime(){
		return s;
	}
	
	public void setTime(int time) {
		s = time;
	}
	
	public void stopCountDown(){
		this.runnable.cancel();
	}
	
	public void startCountDown() {
		
	 runnable =	new BukkitRunnable(){

			@Override
			public void run() {
				s--;
				if(s != 0){
					Bukkit.getPluginManager().callEvent(new CountDownTickEvent(s,n,cd));
				}else if(s == 0){
					cancel();
					Bukkit.getPluginManager().callEvent(new CountDownFinishEvent(s,n,cd));
				}else if(s < 0){
					cancel();
				}
			}
	       
	        }.runTaskTimer(Plugin.getInstance(), 20L, 20L);
	}

}
