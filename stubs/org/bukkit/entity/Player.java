// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final World world;
	public Player(String name, World world) { this.name = name; this.world = world; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Only the name console has any permission here, while Bukkit checks the permissions actually
	 * granted.
	 */
	public boolean hasPermission(String permission) { return name.equals("console"); }
	public World getWorld() { return world; }
	public Location getLocation() { return new Location(0, 64, 0); }
	public void setHealth(double health) { System.out.println(name + ": health " + health); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound); }
}
