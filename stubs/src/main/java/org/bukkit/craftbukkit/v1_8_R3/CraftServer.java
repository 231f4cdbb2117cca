/* Stand-in for the Spigot 1.8.8 server: loads the plugin by its plugin.yml, and keeps players, commands, listeners and ticks. */
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_8_R3.MinecraftServer;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
	public final List<CraftPlayer> players = new ArrayList<>();
	public final List<World> worlds = Collections.<World>singletonList(new CraftWorld());
	public final List<BukkitRunnable> tasks = new ArrayList<>();
	public final PluginManager pluginManager = new PluginManager();
	public final ConsoleCommandSender console = System.out::println;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final MinecraftServer server = new MinecraftServer();
	private JavaPlugin plugin;
	private long tick;

	/** Starts a server that enables the plugin named by the plugin.yml on the classpath. */
	public static CraftServer start() throws ReflectiveOperationException {
		CraftServer server = new CraftServer();
		Bukkit.setServer(server);
		Map<String, Object> yml = new Yaml().load(CraftServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) server.commands.put((String) name, new PluginCommand((String) name));
		server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		server.plugin.onEnable();
		return server;
	}

	/**
	 * Only calls onDisable; Bukkit also cancels the plugin's tasks and unregisters its listeners.
	 */
	public void stop() { plugin.onDisable(); }

	public MinecraftServer getServer() { return server; }

	public PluginCommand getPluginCommand(String name) { return commands.get(name); }

	public long getTick() { return tick; }

	public CraftPlayer join(String name, boolean op) {
		CraftPlayer player = new CraftPlayer(name, op);
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/** Runs a command line, without its slash, as the sender. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		// onCommand returning false is ignored; Bukkit then sends the command's usage message.
		if (command == null) sender.sendMessage("Unknown command. Type \"/help\" for help.");
		else command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void chat(CraftPlayer player, String message) {
		PlayerChatEvent event = new PlayerChatEvent(player, message);
		pluginManager.callEvent(event);
		String line = String.format(event.getFormat(), player.getName(), message);
		for (CraftPlayer all : new ArrayList<>(players)) all.sendMessage(line);
	}

	/** Clicks a raw slot of the view: the open inventory's slots, then the player's own (9 to 35, then the hotbar 0 to 8); a click that is not cancelled takes the item. */
	public void click(CraftPlayer player, int raw) {
		Inventory top = player.getOpenInventory();
		boolean own = raw >= top.getSize();
		int slot = own ? (raw - top.getSize() + 9) % 36 : raw;
		InventoryClickEvent event = new InventoryClickEvent(player, top, own ? player.getInventory() : top, slot);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) event.getClickedInventory().setItem(slot, null);
	}

	/** Lets ticks pass (20 a second) and runs the tasks that are due. */
	public void runTicks(long count) {
		// Ticks pass at once, not twenty a second as on a live server.
		for (long i = 0; i < count; i++) {
			tick++;
			for (BukkitRunnable task : new ArrayList<>(tasks)) if (!task.tick(tick)) tasks.remove(task);
		}
	}
}
