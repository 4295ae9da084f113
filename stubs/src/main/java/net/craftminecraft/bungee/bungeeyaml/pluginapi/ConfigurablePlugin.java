// Stand-in for BungeeYAML's ConfigurablePlugin (not served): a plug-in whose config.yml lies in its data folder, saved there from its jar.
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
