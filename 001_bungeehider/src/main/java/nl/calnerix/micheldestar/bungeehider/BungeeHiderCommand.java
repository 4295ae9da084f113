/*
 * Defines the bungeehider command, which answers a player with two coloured lines giving a credit
 * and a version.
 */
package nl.calnerix.micheldestar.bungeehider;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class BungeeHiderCommand extends Command {

	public BungeeHiderCommand(BungeeHider plugin) {
		// Registers under the name bungeehider, passing no permission or aliases.
		super("bungeehider");
	}

	public void execute(CommandSender sender, String[] args) {
		// Only players get a reply; a console sender gets no output.
		if (sender instanceof ProxiedPlayer) {
			sender.sendMessage(ChatColor.GOLD + "BungeeHider" + ChatColor.DARK_GRAY + " >  " + ChatColor.DARK_AQUA + "BungeeHider was developed by ExampleDev!");
			sender.sendMessage(ChatColor.GOLD + "BungeeHider" + ChatColor.DARK_GRAY + " >  " + ChatColor.DARK_AQUA + "Running version 1.0.0");
		}
	}
}
