// Stand-in for the Bukkit API (not served).
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	Spigot spigot();

	class Spigot {

		/**
		 * Does nothing here; Spigot's own base method throws UnsupportedOperationException.
		 */
		public void respawn() {
		}
	}
}
