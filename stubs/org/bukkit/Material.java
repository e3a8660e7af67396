// Bukkit stand-in.
package org.bukkit;

public enum Material {
	GOLDEN_APPLE(322);
	private final int id;
	Material(int id) { this.id = id; }
	/**
	 * Any id but 322 gives null here, unlike Bukkit's full id table.
	 */
	public static Material getMaterial(int id) {
		for (Material m : values())
			if (m.id == id)
				return m;
		return null;
	}
}
