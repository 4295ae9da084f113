/*
 * Proxy plugin entry point. On enable it publishes itself through a static instance, saves the
 * default config, logs its version and registers the list and info commands. On disable it clears
 * that instance.
 */
package nl.calnerix.micheldestar.bungeelist;

import net.craftminecraft.bungee.bungeeyaml.pluginapi.ConfigurablePlugin;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.PluginDescription;

public class BungeeList extends ConfigurablePlugin {

    private static BungeeList instance;

    public void onEnable() {
        // This must run before ListCommand is constructed, because that class's field initializer
        // and constructor both call getInstance().getConfig().
        instance = this;
        saveDefaultConfig();
        
        PluginDescription pdfFile = getDescription();
        System.out.println("[BungeeList] BungeeList v" + pdfFile.getVersion() + " enabled");
                
        ProxyServer.getInstance().getPluginManager().registerCommand(this, new ListCommand(this));
        ProxyServer.getInstance().getPluginManager().registerCommand(this, new BLCommand(this));
    }
    
    @Override
    public void onDisable() {
    	instance = null;
    }
    
    public static BungeeList getInstance() {
    	return instance;
    }
}
