/*
 * Claims the proxy command plugins and its alias pl. A player who runs either gets only a colored
 * hidden-command notice, while non-player senders such as the console get no reply.
 */
package nl.calnerix.micheldestar.bungeehider;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class PluginCommand extends Command {

	public PluginCommand(BungeeHider plugin) {
		super("plugins", null, "pl");
	}

	public void execute(CommandSender sender, String[] args) {
		if (sender instanceof ProxiedPlayer) {
			sender.sendMessage(ChatColor.GOLD + "BungeeHider" + ChatColor.DARK_GRAY + " >  " + ChatColor.DARK_AQUA + "This command is hidden!");
		}
	}
}
