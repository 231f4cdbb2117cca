/*
 * A Bukkit event handing listeners a countdown's name, time value and CountDown object through
 * three getters.
 */
package de.renbezo.RankAPI.Commands;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class CountDownFinishEvent extends Event {

	int time;
	String name;
	CountDown countDown;

	/**
	 * One static list backs both getters, so listeners registered through getHandlerList receive
	 * each fired event.
	 */
	private static HandlerList handlers = new HandlerList();

	@Override
	public HandlerList getHandlers() {
	return handlers;
	}
 
	public static HandlerList getHandlerList() {
	return handlers;
	}

	public CountDownFinishEvent(int t,String name,CountDown cd) {
	time = t;
	this.name = name;
	countDown = cd;
	}

	
	public int getTime() {
		return time;
	}
	
	public CountDown getCountDown() {
		return countDown;
	}
	
	public String getName() {
		return name;
	}
}
