/*
 * Checks MiRespawn in a Bukkit host process: a death triggers a respawn while instant-respawn
 * holds, a console reload picks up an edited config, and mirespawn answers according to
 * permission.
 */
package nl.calnerix.micheldestar.mirespawn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.BufferedReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import stubs.BukkitHost;
import stubs.HostProcess;

class MiRespawnTest {

	@Test
	void respawnsOnDeathUntilTheConsoleReloadsItOff() throws Exception {
		Path config = Path.of("target/MiRespawn/config.yml");
		Files.deleteIfExists(config);
		// Alice is given no permissions; the console has all of them.
		Process host = HostProcess.start(BukkitHost.class, "target", "Alice");
		BufferedReader out = host.inputReader(StandardCharsets.UTF_8);
		try (Writer in = host.outputWriter(StandardCharsets.UTF_8)) {
			in.write("Alice dies\n");
			in.flush();
			assertEquals("Alice respawned", out.readLine());
			assertEquals("instant-respawn: true\n", Files.readString(config));
			// The plug-in keeps its loaded config, so the next death still respawns until the
			// reload.
			Files.writeString(config, "instant-respawn: false\n");
			in.write("Alice dies\nconsole mirespawn\nAlice dies\n");
		}
		assertEquals("Alice respawned", out.readLine());
		// The console's bare mirespawn reloads, while a player's bare mirespawn only shows usage.
		assertEquals("console: §3MiRespawn §8> §c§aConfig reloaded!", out.readLine());
		// Null means the host ended after stdin closed, so the third death printed nothing.
		assertNull(out.readLine());
		Files.delete(config);
	}

	@Test
	void mirespawnGivesPlayersHelpAndReloadsWithThePermission() throws Exception {
		assertEquals("""
				Alice: §3MiRespawn §8> §cTo reload the config use /mirespawn reload
				Alice: §3MiRespawn §8> §cTo reload the config use /mirespawn reload
				Alice: §3MiRespawn §8> §c§aConfig reloaded!
				Bob: §3MiRespawn §8> §cYou do not have permissions for this!
				""", HostProcess.run(BukkitHost.class, "Alice mirespawn\nAlice mirespawn help\nAlice mirespawn reload\nBob mirespawn reload\n", "target", "Alice=mirespawn.reload", "Bob"));
	}
}
