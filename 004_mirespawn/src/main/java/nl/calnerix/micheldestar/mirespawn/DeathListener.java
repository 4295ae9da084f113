/*
 * Respawns a dead player at once when instant-respawn is on, by queueing the respawn as a
 * scheduler task from the death event.
 */
package nl.calnerix.micheldestar.mirespawn;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements NMS, Listener {

	/**
	 * Set only by registerDeathListener, which must run before any death event arrives.
	 */
	MiRespawn plugin;

	@Override
	public void registerDeathListener(MiRespawn plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		if (plugin.getConfig().getBoolean("instant-respawn", true)) {
			Player player = event.getEntity();
			plugin.getServer().getScheduler().runTask(plugin, () -> player.spigot().respawn());
		}
	}
}
