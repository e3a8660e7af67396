/*
 * Drives the plugin through the stub server by feeding it command lines and checking what the stub
 * prints to standard output for deaths, pickups and the reload command.
 */
package me.tormevio.puth;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	File config = new File("target/plugins/puth/config.yml");
	Bukkit server;

	@Before
	public void start() throws Exception {
		// Removes any config left by an earlier test, such as the one commandReloadsConfig writes,
		// so each new server starts from the defaults.
		config.delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Bukkit(new File("target/plugins"));
	}

	String run(String line) throws Exception {
		// The buffer is cleared first so the result holds only what this line printed.
		out.reset();
		server.run(line);
		return out.toString("UTF-8");
	}

	@Test
	public void startWritesDefaultConfig() {
		assertTrue(config.exists());
	}

	@Test
	public void deathDropsHealItem() throws Exception {
		assertTrue(run("Steve die world").startsWith("world: dropped 1 GOLDEN_APPLE:0 {LURE=1} §k"));
		assertEquals("", run("Steve die world_nether"));
	}

	@Test
	public void pickupHealsOnce() throws Exception {
		run("Steve die world");
		assertEquals("Alex: health 20.0\nworld: SMOKE at 0.5,64.0,0.5\nAlex hears LEVEL_UP\n[Alex] §aHealed!\n", run("Alex pickup world"));
		assertEquals("", run("Alex pickup world"));
	}

	@Test
	public void commandReloadsConfig() throws Exception {
		// Alex is refused because the stub grants permissions only to a sender named console.
		assertTrue(run("Alex puth reload").contains("[Alex] §cYou Don't"));
		java.nio.file.Files.write(config.toPath(), "Item ID: 1".getBytes());
		run("console puth reload");
		assertTrue(run("Steve die world").endsWith("§cSome thing wrong with Item ID.\n"));
	}
}
