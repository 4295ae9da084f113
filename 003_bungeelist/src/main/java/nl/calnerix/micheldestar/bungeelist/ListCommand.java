/*
 * Implements a network-wide player list: for each server the sender may access, it sends one line
 * with the capitalised server name and player count, and optionally the sorted player names, then
 * one closing line with the proxy's total online count. Every prefix, suffix, separator and colour
 * comes from the plugin's configuration, with '&' colour codes translated. The configuration is
 * taken from the BungeeList singleton when the command object is built, so that instance and its
 * config must exist before construction.
 */
package nl.calnerix.micheldestar.bungeelist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.craftminecraft.bungee.bungeeyaml.bukkitapi.file.FileConfiguration;
import net.md_5.bungee.Util;
import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class ListCommand extends Command {

    /**
     * Captured once at construction and reused by every execute call, so later reads go through
     * this same FileConfiguration reference.
     */
    FileConfiguration Config = BungeeList.getInstance().getConfig();

    public ListCommand(BungeeList plugin) {
        // Registers "glist" with permission "bungeelist.glist"; the remaining arguments are
        // aliases, one of them the "customcommand" config value read here at construction.
        super("glist", "bungeelist.glist", BungeeList.getInstance().getConfig().getString("customcommand"), "bungeelist.glist");
    }

    public void execute(CommandSender sender, String[] args) {
        for (ServerInfo server : ProxyServer.getInstance().getServers().values()) {
            // Servers the sender cannot access are skipped entirely: no line is sent for them.
            if (!server.canAccess(sender)) {
                continue;
            }

            // A fresh list per server, so names never carry over from the previous server.
            List<String> players = new ArrayList<>();

            for (ProxiedPlayer player : server.getPlayers()) {
                players.add(player.getDisplayName());
            }

            // Sorting ignores case, so "bob" and "Alice" come out as "Alice", "bob" rather than
            // putting capitals first.
            Collections.sort(players, String.CASE_INSENSITIVE_ORDER);
            String name = server.getName();
            // Upper-cases only the first character, e.g. "lobby" becomes "Lobby"; an empty name
            // would make substring(0, 1) throw.
            String serverName = name.substring(0, 1).toUpperCase() + name.substring(1);

            // A missing "playernames" key counts as true, so names are listed unless the config
            // turns them off.
            if (Config.getBoolean("playernames", true)) {

                // Line layout: servername brackets and colour, count brackets and colour, then the
                // divider and the names. Util.format joins the sorted names with a separator that
                // is the player-name colour followed by the divider, so each name restarts the
                // colour; e.g. names [Alice, bob] with divider ", " give "Alice" + colour + ", " +
                // "bob".
                sender.sendMessage(new TextComponent(ChatColor.translateAlternateColorCodes('&', Config.getString("colors.prefix-suffix-servername"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("characters.prefix-servername"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.servername"))
                        + serverName
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.prefix-suffix-servername"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("characters.suffix-servername"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.prefix-suffix-playercount"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("characters.prefix-playercount"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.playercount"))
                        + server.getPlayers().size()
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.prefix-suffix-playercount"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("characters.suffix-playercount"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.devidemark"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("characters.dividemark-online-names"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.playernames"))
                        + Util.format(players, ChatColor.translateAlternateColorCodes('&', Config.getString("colors.playernames")) + ChatColor.translateAlternateColorCodes('&', Config.getString("characters.dividemark-playernames")))));
            } else {

                // Same server and count segments as above, but the line ends with the configured
                // text after the count instead of any player names.
                sender.sendMessage(new TextComponent(ChatColor.translateAlternateColorCodes('&', Config.getString("colors.prefix-suffix-servername"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("characters.prefix-servername"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.servername"))
                        + serverName
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.prefix-suffix-servername"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("characters.suffix-servername"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.prefix-suffix-playercount"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("characters.prefix-playercount"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.playercount"))
                        + server.getPlayers().size()
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.prefix-suffix-playercount"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("characters.suffix-playercount"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.color-text-after-playercount"))
                        + ChatColor.translateAlternateColorCodes('&', Config.getString("characters.text-after-playercount"))));
            }
        }
        // Sent once after the loop. getOnlineCount counts every player on the proxy, so the total
        // can exceed the sum of the listed counts when some servers were skipped as inaccessible.
        sender.sendMessage(new TextComponent(ChatColor.translateAlternateColorCodes('&', Config.getString("colors.prefix-suffix-total"))
                + ChatColor.translateAlternateColorCodes('&', Config.getString("total.prefix-playercount"))
                + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.total-playercount"))
                + ProxyServer.getInstance().getOnlineCount()
                + ChatColor.translateAlternateColorCodes('&', Config.getString("colors.prefix-suffix-total"))
                + ChatColor.translateAlternateColorCodes('&', Config.getString("total.suffix-playercount"))));
    }
}
