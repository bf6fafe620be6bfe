/*
 * Drives the plugin through StandInServer and compares the exact lines it prints. One local update
 * API serves the whole run from the shared versions table. start() sets that table and builds a
 * fresh server in a new temporary folder, and run() and click() return only what was printed since
 * the last call.
 */
package me.garbezo.Robotics;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.*;

class RoboticsTest {
	/**
	 * Shared with the update API; clearing it makes every request get 404.
	 */
	static final Properties versions = new Properties();
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	@TempDir
	Path plugins;
	StandInServer server;

	@BeforeAll
	static void startApi() throws IOException {
		// Port 0 picks a free port; the trailing slash lets the updater append ?resource=54016.
		System.setProperty("robotics.updateURL", "http://127.0.0.1:" + UpdateApi.start(0, versions).getAddress().getPort() + "/");
	}

	String start(String version, String... joins) {
		versions.setProperty("54016", version);
		server = new StandInServer(plugins.toFile(), new PrintStream(out, true));
		for (String join : joins) {
			String[] w = join.split(" ");
			// Each join spec is a name followed by its permissions, and everyone joins at 0 64 0.
			server.join(w[0], 0, 64, 0, Arrays.copyOfRange(w, 1, w.length));
		}
		return output();
	}

	String output() {
		String text = out.toString();
		out.reset();
		return text;
	}

	String run(String sender, String line) {
		server.dispatchCommand(sender.equals("console") ? server.console : server.getPlayerExact(sender), line);
		return output();
	}

	String click(int slot) {
		// Clicks in the admin menus must always be cancelled, even on slots with no action.
		assertTrue(server.click("Admin", slot).isCancelled());
		return output();
	}

	@Test
	void enableSetsEveryExecutorAndWritesConfig() throws IOException {
		assertEquals("enabled Robotics\n", start("1.0"));
		for (String command : "robotics roboticshelp servermanager manage serverrules".split(" ")) {
			assertEquals("", run("console", command));
		}
		// joinspawntp returns false for the console, so its usage line is printed.
		assertEquals("[console] /joinspawntp\n", run("console", "joinspawntp"));
		assertTrue(new String(Files.readAllBytes(plugins.resolve("Robotics/config.yml"))).contains("Rule-9:"));
	}

	@Test
	void updateCheckReportsOnlyANewerVersion() {
		String found = "An update was found! New version: 1.1 download: https://www.spigotmc.org/resources/54016\n";
		// 1.1 differs from the plugin's 1.0, so the notice is logged before enabling ends.
		assertTrue(start("1.1", "Steve").startsWith("INFO [Robotics] " + found + "enabled Robotics\n"));
		server.reload();
		assertTrue(output().contains("[Steve] " + found));
		versions.clear();
		server.reload();
		// With nothing stored, the API answers 404, so the check only warns and enabling still
		// completes.
		assertEquals("reload\nWARNING [Robotics] Could not check for updates!\nenabled Robotics\n", output());
		assertTrue(run("Steve", "robotics").startsWith("[Steve] [Robotics] Thank you"));
	}

	@Test
	void joinSendsAllButAdminsToSpawn() {
		start("1.0");
		server.join("Steve", 10, 70, 10);
		// A joiner without robotics.admin is moved to spawn after the version message.
		assertTrue(output().endsWith("version 1.0\n[Steve] [Robotics] You Teleported to Spawn\nSteve teleported to: 0 64 0\n"));
		server.join("Alex", 5, 70, 5, "robotics.admin");
		assertEquals("[Alex] [Robotics] This Server uses version 1.0\n", output());
	}

	@Test
	void playerCommandsPrintNoUsage() {
		start("1.0", "Steve robotics.admin");
		assertTrue(run("Steve", "robotics").endsWith("to see all commands\n"));
		assertTrue(run("Steve", "roboticshelp").endsWith("(Required robotics.rules)\n"));
		assertEquals("[Steve] [Robotics] Teleported to JoinSpawn!\nSteve teleported to: 0 64 0\n", run("Steve", "joinspawntp"));
	}

	@Test
	void joinSpawnSetMovesWhereJoinsAndJoinSpawnTpLand() {
		start("1.0", "Steve");
		server.join("Admin", 12.5, 70, -3.5, "robotics.admin");
		output();
		assertEquals("", run("Steve", "joinspawnset"));
		// Standing at 12.5, 70, -3.5 sets block 12, 70, -4, which later joins and joinspawntp use.
		assertEquals("spawn set to 12 70 -4\n[Admin] [Robotics] JoinSpawn set!\n", run("Admin", "joinspawnset"));
		server.join("Bob", 0, 64, 0);
		assertTrue(output().endsWith("Bob teleported to: 12 70 -4\n"));
		assertTrue(run("Admin", "joinspawntp").endsWith("Admin teleported to: 12 70 -4\n"));
	}

	@Test
	void serverRulesShowsTheRulesOfConfig() throws IOException {
		start("1.0");
		Path config = plugins.resolve("Robotics/config.yml");
		// Edits Rule-3 on disk; the next start() reads the same folder, so the plugin loads the
		// edited file.
		Files.write(config, new String(Files.readAllBytes(config)).replaceAll("Rule-3: .*", "Rule-3: Edited").getBytes());
		start("1.0", "Steve robotics.rules", "Alex");
		assertEquals("", run("Alex", "serverrules"));
		String menu = run("Steve", "serverrules");
		// Rule n sits in slot n - 1.
		assertTrue(menu.startsWith("Steve opened: Server Rules\n") && menu.contains("2 PAPER Rule 3: Edited\n  3 PAPER Rule 4"));
		// Clicks in the rules menu are not cancelled.
		assertFalse(server.click("Steve", 0).isCancelled());
	}

	@Test
	void roboticsMenuActsBySlot() {
		start("1.0", "Admin robotics.admin", "Steve");
		assertEquals("", run("Steve", "servermanager"));
		assertTrue(run("Admin", "servermanager").startsWith("Admin opened: Robotics Menu\n"));
		// Slot 3 stops the server, so it is clicked last; slot 0 has no action.
		assertEquals("whitelist: true\n[Admin] [Robotics] Whitelist\n", click(8));
		assertEquals("whitelist: false\n[Admin] [Robotics] Open Your Server!\n", click(1));
		assertEquals("", click(0));
		assertEquals("Steve kicked: Kicked by Admin\n[Admin] [Robotics] Kickall.\n", click(7));
		// Reload re-enables the plugin before the clicker's message is sent.
		assertEquals("reload\nenabled Robotics\n[Admin] [Robotics] Server Reload.\n", click(2));
		assertEquals("stop\n[Admin] [Robotics] Server Stop\n", click(3));
	}

	@Test
	void manageMenuActsOnTheNamedPlayer() {
		start("1.0", "Admin robotics.admin", "Steve");
		assertEquals("", run("Steve", "manage"));
		// The menu is about the sender, so every action below hits Admin.
		assertTrue(run("Admin", "manage").startsWith("Admin opened: Manage: Admin\n"));
		assertEquals("Admin op: true\n[Admin] [Robotics] Op: Admin\n", click(0));
		// Each entry pairs a slot with the change it must print; 20.0 is the players' maximum
		// health.
		for (String action : "9 op: false,2 game mode: CREATIVE,11 game mode: SURVIVAL,4 allow flight: true,13 allow flight: false,6 health: 20.0,15 health: 0.0,8 whitelisted: true,17 whitelisted: false".split(",")) {
			String[] slot = action.split(" ", 2);
			assertTrue(click(Integer.parseInt(slot[0])).startsWith("Admin " + slot[1] + "\n"), action);
		}
		assertEquals("", click(1));
	}
}
