/*
 * Enables the plug-in: it writes the default config, sets the mirespawn command handler and
 * registers the death listener. relConfig rereads the config from disk.
 */
package nl.calnerix.micheldestar.mirespawn;

import org.bukkit.plugin.java.JavaPlugin;

public class MiRespawn extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getCommand("mirespawn").setExecutor(new Commands(this));
		NMS nms = new DeathListener();
		nms.registerDeathListener(this);
	}

	public void relConfig() {
		reloadConfig();
	}
}
