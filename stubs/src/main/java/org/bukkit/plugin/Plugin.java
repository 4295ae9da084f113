// Stand-in for the Bukkit API (not served).
package org.bukkit.plugin;

public interface Plugin {
}
