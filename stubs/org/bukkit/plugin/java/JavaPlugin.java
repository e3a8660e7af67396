// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File dataFolder;
	private Config config;
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Config getConfig() { if (config == null) reloadConfig(); return config; }
	public void reloadConfig() {
		File file = new File(dataFolder, "config.yml");
		config = new Config();
		config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		if (file.exists())
			try (InputStream in = new FileInputStream(file)) {
				config.putAll(new Yaml().load(in));
			} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		if (!file.exists())
			try (InputStream jar = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(jar, file.toPath());
			} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public static class Config extends HashMap<String, Object> {
		public Config options() { return this; }
		/**
		 * Ignores its argument here, unlike Bukkit, which stores the flag.
		 */
		public void copyDefaults(boolean copy) {}
		public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
		public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
		public String getString(String path) { return Objects.toString(get(path), null); }
		/**
		 * A missing path gives null here, where Bukkit gives an empty list.
		 */
		public List<String> getStringList(String path) { return (List<String>) get(path); }
	}
}
