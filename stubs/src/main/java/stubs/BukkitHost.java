// Stand-in for a Spigot server (not served): runs the plug-in jar of a folder.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class BukkitHost implements Server, PluginManager, BukkitScheduler {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Map<String, CommandSender> senders = new HashMap<>(Map.of("console", Sender.of(ConsoleCommandSender.class, "console", null)));
		for (int i = 1; i < args.length; i++) {
			String[] player = args[i].split("[=,]");
			senders.put(player[0], Sender.of(Player.class, player[0], List.of(player).subList(1, player.length)));
		}

		BukkitHost host = new BukkitHost();
		File folder = new File(args[0]);
		URLClassLoader loader = new URLClassLoader(new URL[] {folder.listFiles((dir, name) -> name.endsWith(".jar"))[0].toURI().toURL()});
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			host.commands.put((String) name, new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(host, new File(folder, (String) description.get("name")));
		plugin.onEnable();

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			CommandSender sender = senders.get(words[0]);
			PluginCommand command = host.commands.get(words[1]);
			if (words[1].equals("dies")) {
				host.die((Player) sender);
			} else if (command == null) {
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}

	private void die(Player player) throws ReflectiveOperationException {
		PlayerDeathEvent event = new PlayerDeathEvent(player);
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Only death events are dispatched, and handler priority is ignored, unlike
				// Bukkit.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerDeathEvent.class) {
					method.invoke(listener, event);
				}
			}
		}
		// Queued tasks run right after the death handlers, not on a later tick as in Bukkit.
		tasks.forEach(Runnable::run);
		tasks.clear();
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * The plugin argument is ignored; Bukkit ties each listener to its plug-in.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void runTask(Plugin plugin, Runnable task) {
		tasks.add(task);
	}
}
