// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	final List<Item> items = new ArrayList<>();
	public World(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Returns nothing, unlike Bukkit, which returns the dropped Item.
	 */
	public void dropItem(Location location, ItemStack stack) {
		System.out.println(name + ": dropped " + stack);
		items.add(new Item(items, stack, location));
	}
	public void playEffect(Location location, Effect effect, int data) { System.out.println(name + ": " + effect + " at " + location); }
}
