// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item {
	private final List<Item> ground;
	private final ItemStack stack;
	private final Location location;
	public Item(List<Item> ground, ItemStack stack, Location location) { this.ground = ground; this.stack = stack; this.location = location; }
	public ItemStack getItemStack() { return stack; }
	public Location getLocation() { return location; }
	/**
	 * Only drops it from the list; Bukkit despawns the entity.
	 */
	public void remove() { ground.remove(this); }
}
