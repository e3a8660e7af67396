// Bukkit stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Bukkit server;
	private final Map<String, World> worlds = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final JavaPlugin plugin;
	public Bukkit(File plugins) throws Exception {
		server = this;
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(plugins, (String) yml.get("name"));
		plugin.onEnable();
	}
	public static Bukkit getServer() { return server; }
	/**
	 * Gives a Player named console, where Bukkit gives a ConsoleCommandSender.
	 */
	public Player getConsoleSender() { return new Player("console", null); }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Calls every public handler whose parameter accepts the event, with no priority order or
	 * cancellation check as Bukkit has.
	 */
	private void call(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(listener, event);
	}
	public void run(String line) throws Exception {
		String[] w = line.split(" ");
		if (((Map<?, ?>) yml.get("commands")).containsKey(w[1])) {
			plugin.onCommand(new Player(w[0], null), new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
			return;
		}
		Player p = new Player(w[0], worlds.computeIfAbsent(w[2], World::new));
		if (w[1].equals("die"))
			call(new PlayerDeathEvent(p));
		if (w[1].equals("pickup"))
			for (Item item : new ArrayList<>(p.getWorld().items))
				call(new PlayerPickupItemEvent(p, item));
	}
	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			try {
				server.run(in.nextLine());
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
}
