// Stand-in for the Bukkit API (not served), as BungeeYAML's.
package org.bukkit.configuration.file;

import java.io.File;

public class FileConfiguration extends net.craftminecraft.bungee.bungeeyaml.bukkitapi.file.FileConfiguration {

	public FileConfiguration(File file) {
		super(file);
	}
}
