// Stand-in for the BungeeCord proxy (not served): a Mockito ProxyServer and the real PluginManager.
package stubs;

import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

public class BungeeHost {

	public static void main(String[] args) throws IOException {
		Map<String, ServerInfo> servers = new LinkedHashMap<>();
		Map<String, CommandSender> senders = new HashMap<>(Map.of("console", Sender.of(CommandSender.class, "console", null)));
		for (int i = 1; i < args.length; i++) {
			String[] server = args[i].split("=");
			List<ProxiedPlayer> players = new ArrayList<>();
			for (String name : server[1].split(",")) {
				players.add(Sender.of(ProxiedPlayer.class, name, null));
				senders.put(name, players.get(players.size() - 1));
			}
			ServerInfo info = mock(ServerInfo.class);
			when(info.getName()).thenReturn(server[0]);
			when(info.getPlayers()).thenReturn(players);
			// Fixed to true, whereas BungeeCord checks restricted servers against a per-server
			// permission.
			when(info.canAccess(any())).thenReturn(true);
			servers.put(server[0], info);
		}

		ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
		when(proxy.getLogger()).thenReturn(Logger.getLogger("BungeeCord"));
		when(proxy.getPluginsFolder()).thenReturn(new File(args[0]));
		when(proxy.getServers()).thenReturn(servers);
		// Fixed at start to the number of distinct player names given, unlike BungeeCord's live
		// count.
		when(proxy.getOnlineCount()).thenReturn(senders.size() - 1);
		PluginManager manager = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(manager);
		ProxyServer.setInstance(proxy);
		manager.detectPlugins(proxy.getPluginsFolder());
		manager.loadPlugins();
		manager.enablePlugins();

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ", 2);
			manager.dispatchCommand(senders.get(words[0]), words[1]);
		}
	}
}
