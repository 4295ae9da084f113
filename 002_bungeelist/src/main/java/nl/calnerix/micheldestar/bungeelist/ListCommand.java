/*
 * Implements the glist command. For each server the sender can access, it sends one line: the
 * capitalized server name and its player count, wrapped in color codes and decoration strings from
 * the config. That line ends with either the sorted display names or a fixed trailing text. A
 * final line then gives the proxy-wide online count. All formatting is read through the shared
 * BungeeList instance, so the plugin must be enabled before this command is built.
 */
package nl.calnerix.micheldestar.bungeelist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.craftminecraft.bungee.bungeeyaml.bukkitapi.file.FileConfiguration;
import net.md_5.bungee.Util;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class ListCommand extends Command {
	
	/**
	 * Read once when the command object is created. If BungeeList.getInstance() is still null at
	 * that point, construction fails with a NullPointerException.
	 */
	FileConfiguration Config = BungeeList.getInstance().getConfig();
	
    public ListCommand(BungeeList plugin) {
        // After the name come the permission bungeelist.glist and then the aliases: the configured
        // customcommand string and the literal bungeelist.glist.
        super("glist", "bungeelist.glist", BungeeList.getInstance().getConfig().getString("customcommand"), "bungeelist.glist");

    }

    public void execute(CommandSender sender, String[] args) {
        for (ServerInfo server : ProxyServer.getInstance().getServers().values()) {
        	// Servers the sender cannot access get no line at all, but their players still count
        	// toward the final total.
        	if (server.canAccess(sender)) {
	            List<String> players = new ArrayList<String>();
	            
	            for (ProxiedPlayer player : server.getPlayers()) {
	            	players.add(player.getDisplayName());
                }
	            
	            // Sorting is case-insensitive, so alex, Bob, carl stay in that order instead of
	            // Bob coming first.
	            Collections.sort(players, String.CASE_INSENSITIVE_ORDER);
	            
	            // Server name with its first letter capitalized
	            final String name = server.getName();
	            // Only the first character is upper-cased and the rest keeps its case, so lobby
	            // becomes Lobby and hubEU becomes HubEU.
	            final String serverName = name.substring(0, 1).toUpperCase() + name.substring(1);
	            
	            // A missing playernames key defaults to true, so names are listed unless the
	            // option is explicitly set to false.
	            if (Config.getBoolean("playernames", true)) {
	            	
		            // Util.format joins the names with a separator made of the playernames color
		            // plus the divider. Because of that, each name after a divider starts again in
		            // that color. For example, names A and B with divider ", " give A, then the
		            // color, then ", B". A server with no players adds nothing after the
		            // dividemark.
		            sender.sendMessage(Config.getString("colors.prefix-suffix-servername")
		            		+ Config.getString("characters.prefix-servername")
		            		+ Config.getString("colors.servername")
		            		+ serverName
		            		+ Config.getString("colors.prefix-suffix-servername")
		            		+ Config.getString("characters.suffix-servername")
		            		+ Config.getString("colors.prefix-suffix-playercount")
		            		+ Config.getString("characters.prefix-playercount")
		            		+ Config.getString("colors.playercount")
		                    + server.getPlayers().size()
		                    + Config.getString("colors.prefix-suffix-playercount")
		                    + Config.getString("characters.suffix-playercount")
		                    
		                    + Config.getString("colors.devidemark")
		                    + Config.getString("characters.dividemark-online-names")
		                    
		                    + Config.getString("colors.playernames")
		                    + Util.format(players, Config.getString("colors.playernames") + Config.getString("characters.dividemark-playernames")));
	            	
	            } else {
	                
	            	// Same header as the branch above. The name list is replaced by the configured
	            	// text-after-playercount in its own color.
	            	sender.sendMessage(Config.getString("colors.prefix-suffix-servername")
		            		+ Config.getString("characters.prefix-servername")
		            		+ Config.getString("colors.servername")
		            		+ serverName
		            		+ Config.getString("colors.prefix-suffix-servername")
		            		+ Config.getString("characters.suffix-servername")
		            		+ Config.getString("colors.prefix-suffix-playercount")
		            		+ Config.getString("characters.prefix-playercount")
		            		+ Config.getString("colors.playercount")
		                    + server.getPlayers().size()
		                    + Config.getString("colors.prefix-suffix-playercount")
		                    + Config.getString("characters.suffix-playercount")
		                    
		                    + Config.getString("colors.color-text-after-playercount")
		                    + Config.getString("characters.text-after-playercount"));
	                
	            }
        	}
        }
        
        // Sent once, after all server lines. getOnlineCount covers every connected player,
        // including those on servers skipped above. Its decoration strings come from the total.*
        // keys, not from characters.*.
        sender.sendMessage(Config.getString("colors.prefix-suffix-total")
        		+ Config.getString("total.prefix-playercount")
        		+ Config.getString("colors.total-playercount")
                + ProxyServer.getInstance().getOnlineCount() 
                + Config.getString("colors.prefix-suffix-total")
                + Config.getString("total.suffix-playercount"));
    }

}
