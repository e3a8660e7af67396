// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final String stack;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private ItemMeta meta = new ItemMeta();
	public ItemStack(Material type, int amount, short data) { stack = amount + " " + type.name() + ":" + data; }
	public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
	/**
	 * True only with a display name here, while Bukkit counts any non-default meta.
	 */
	public boolean hasItemMeta() { return meta.hasDisplayName(); }
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public String toString() { return stack + " " + enchantments + " " + meta.getDisplayName(); }
}
