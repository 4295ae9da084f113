/*
 * Command that tells in-game players who made the plugin and which version is running, reading the
 * version from the plugin manager's description of the plugin registered as "BungeeList".
 */
package nl.calnerix.micheldestar.bungeelist;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class BLCommand extends Command {
    public BLCommand(BungeeList plugin) {
        super("bungeelist");
    }

    public void execute(CommandSender sender, String[] args) {
        // Only players are answered; a console or other non-player sender gets no output at all.
        if (sender instanceof ProxiedPlayer) {
            sender.sendMessage( new TextComponent(ChatColor.GOLD + "BungeeList" + ChatColor.DARK_GRAY + " >  "+ ChatColor.DARK_AQUA + "BungeeList was developed by PieterBakker!") );
            sender.sendMessage( new TextComponent(ChatColor.GOLD + "BungeeList" + ChatColor.DARK_GRAY + " >  "+ ChatColor.DARK_AQUA + "Running version " + ProxyServer.getInstance().getPluginManager().getPlugin("BungeeList").getDescription().getVersion()) );
        }
    }
}
