// Stand-in for BungeeYAML (not served).
package net.craftminecraft.bungee.bungeeyaml.pluginapi;

import java.io.File;

import net.craftminecraft.bungee.bungeeyaml.bukkitapi.file.FileConfiguration;
import net.md_5.bungee.api.plugin.Plugin;

public class ConfigurablePlugin extends Plugin {

	public void saveDefaultConfig() {
		FileConfiguration.saveDefault(new File(getDataFolder(), "config.yml"), getResourceAsStream("config.yml"));
	}

	public FileConfiguration getConfig() {
		return new FileConfiguration(new File(getDataFolder(), "config.yml"));
	}
}
