/* Stand-in for the Spigot 1.8.8 server: a task that runs as server ticks pass. */
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable, BukkitTask {
	private long next, period;
	private boolean cancelled;

	public BukkitTask runTaskLater(JavaPlugin plugin, long delay) { return runTaskTimer(plugin, delay, 0); }

	public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.next = Bukkit.getServer().getTick() + delay;
		this.period = period;
		Bukkit.getServer().tasks.add(this);
		return this;
	}

	@Override
	public void cancel() { cancelled = true; }

	/** Runs the task if its tick has come; false once it is done. */
	public boolean tick(long now) {
		if (!cancelled && now >= next) {
			run();
			// Period 0 runs once here; Bukkit repeats it every tick.
			if (period > 0) next = now + period; else cancelled = true;
		}
		return !cancelled;
	}
}
