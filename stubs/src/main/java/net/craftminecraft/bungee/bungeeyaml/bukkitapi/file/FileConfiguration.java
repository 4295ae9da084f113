// Stand-in for BungeeYAML (not served), read with BungeeCord's config API.
package net.craftminecraft.bungee.bungeeyaml.bukkitapi.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class FileConfiguration {

	private final Configuration config;

	public FileConfiguration(File file) {
		try {
			config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void saveDefault(File file, InputStream resource) {
		try (resource) {
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(resource, file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path) {
		return config.getString(path);
	}

	public boolean getBoolean(String path, boolean def) {
		return config.getBoolean(path, def);
	}
}
