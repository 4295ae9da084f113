/*
 * Runs a BungeeCord host in its own process and checks that the hiding plug-in and its info
 * command reply to a player but not to the console.
 */
package nl.calnerix.micheldestar.bungeehider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import stubs.BungeeHost;
import stubs.HostProcess;

class BungeeHiderTest {

	/**
	 * Start-up log the host prints before any command reply.
	 */
	static final String STARTED = """
			[BungeeHider] BungeeHider is now starting!
			[BungeeHider] BungeeHider is trying to enable!
			[BungeeHider] BungeeHider is almost enabled!
			[BungeeHider] BungeeHider v1.0.0 is now running!
			""";

	@Test
	void hidesPluginsHelpVersionAndAboutFromPlayers() throws Exception {
		String commands = "plugins\npl\nhelp\n?\nversion\nver\nicanhasbukkit\nabout\n";
		// The 8 lines are sent first as Alice and then as the console; only Alice's 8 are
		// answered, hence repeat(8).
		assertEquals(STARTED + "Alice: §6BungeeHider§8 >  §3This command is hidden!\n".repeat(8),
				HostProcess.run(BungeeHost.class, commands.replaceAll("(?m)^", "Alice ") + commands.replaceAll("(?m)^", "console "), "target", "lobby=Alice"));
	}

	@Test
	void bungeehiderAnswersPlayersOnly() throws Exception {
		assertEquals(STARTED + """
				Alice: §6BungeeHider§8 >  §3BungeeHider was developed by ExampleDev!
				Alice: §6BungeeHider§8 >  §3Running version 1.0.0
				""", HostProcess.run(BungeeHost.class, "Alice bungeehider\nconsole bungeehider\n", "target", "lobby=Alice"));
	}
}
