/*
 * Runs a BungeeCord host process with one lobby server and checks the plug-in's list output under
 * glist and online, its name-free form when playernames is false, and that only players get the
 * info reply. Every expected message starts with §f.
 */
package nl.calnerix.micheldestar.bungeelist;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import stubs.BungeeHost;
import stubs.HostProcess;

class BungeeListTest {

	static final Path CONFIG = Path.of("target/BungeeList/config.yml");

	@Test
	void listsEveryServerAndTheTotalUnderGlistAndItsAlias() throws Exception {
		Files.deleteIfExists(CONFIG);
		// The total of 2 is the host's online count: three senders (console, bob, Alice) minus the
		// console.
		assertEquals("""
				[BungeeList] BungeeList v1.0.0 enabled
				Alice: §f§a[§eLobby§a] §a(§e2§a)§7: §fAlice§f, bob
				Alice: §f§aTotal players online: §e2§a
				console: §f§a[§eLobby§a] §a(§e2§a)§7: §fAlice§f, bob
				console: §f§aTotal players online: §e2§a
				""", HostProcess.run(BungeeHost.class, "Alice glist\nconsole online\n", "target", "lobby=bob,Alice"));
		assertTrue(Files.exists(CONFIG));
	}

	@Test
	void countsWithoutNamesWhenPlayernamesIsFalse() throws Exception {
		// Needs the built default to contain playernames: true. The edited file exists before
		// start, so the plug-in keeps it.
		Files.writeString(CONFIG, Files.readString(Path.of("target/classes/config.yml")).replace("playernames: true", "playernames: false"));
		assertEquals("""
				[BungeeList] BungeeList v1.0.0 enabled
				Alice: §f§a[§eLobby§a] §a(§e2§a)§7 online
				Alice: §f§aTotal players online: §e2§a
				""", HostProcess.run(BungeeHost.class, "Alice glist\n", "target", "lobby=bob,Alice"));
		Files.delete(CONFIG);
	}

	@Test
	void bungeelistAnswersPlayersOnly() throws Exception {
		assertEquals("""
				[BungeeList] BungeeList v1.0.0 enabled
				Alice: §f§6BungeeList§8 >  §3BungeeList was developed by PieterBakker!
				Alice: §f§6BungeeList§8 >  §3Running version 1.0.0
				""", HostProcess.run(BungeeHost.class, "Alice bungeelist\nconsole bungeelist\n", "target", "lobby=Alice"));
	}
}
