/*
 * Boots the proxy plugin: when the proxy enables it, logs startup lines with the version read from
 * the plugin description, then registers five commands owned by this plugin.
 */
package nl.calnerix.micheldestar.bungeehider;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginDescription;

public class BungeeHider extends Plugin {

	/**
	 * Runs when the proxy enables the plugin; the commands become usable only once the
	 * registrations at the end of this method have run.
	 */
	public void onEnable() {
		PluginDescription pdfFile = this.getDescription();
		System.out.println("[BungeeHider] BungeeHider is now starting!");
		System.out.println("[BungeeHider] BungeeHider is trying to enable!");
		System.out.println("[BungeeHider] BungeeHider is almost enabled!");
		System.out.println("[BungeeHider] BungeeHider v" + pdfFile.getVersion() + " is now running!");
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new PluginCommand(this));
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new HelpCommand(this));
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new VersionCommand(this));
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new AboutCommand(this));
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new BungeeHiderCommand(this));
	}
}
