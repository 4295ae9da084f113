/*
 * Handles the plugin's command. The console reloads the configuration unconditionally, while a
 * player who types the MiRespawn label reloads it only with the reload argument and the
 * mirespawn.reload permission, and gets a help line otherwise. Every message shares one
 * colour-coded prefix.
 */
package nl.calnerix.micheldestar.mirespawn;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	MiRespawn plugin;
	
	/**
	 * Ends in &c, so appended text shows red unless it starts with its own code, such as &a.
	 */
	private static String PREFIX = "&3MiRespawn &8> &c";
	
	public Commands(MiRespawn plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The console always reloads the config, whatever arguments are given
		if (sender instanceof ConsoleCommandSender) {
			plugin.relConfig();
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', PREFIX + "&aConfig reloaded!"));
		} else if (sender instanceof Player) {
			Player player = (Player) sender;
			// This compares the label as typed, so an alias with another name does nothing for
			// players.
			if (commandLabel.equalsIgnoreCase("MiRespawn")) {
				if (args.length == 0) {
					sendHelp(player);
				} else if (args[0].equalsIgnoreCase("reload")) {
					if (player.hasPermission("mirespawn.reload")) {
						plugin.relConfig();
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', PREFIX + "&aConfig reloaded!"));
					} else {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', PREFIX + "You do not have permissions for this!"));
					}
				} else {
					sendHelp(player);
				}
			}
		}
		// Returning false makes Bukkit also send the command's usage message, whichever branch
		// ran.
		return false;
	}

	private void sendHelp(Player player) {
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', PREFIX + "To reload the config use /mirespawn reload"));
	}
	
}
