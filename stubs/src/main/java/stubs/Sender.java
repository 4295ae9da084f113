// Helper of the host stand-ins: a sender that prints what it is sent.
package stubs;

import static org.mockito.Mockito.RETURNS_DEFAULTS;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.mockito.Mockito;

import net.md_5.bungee.api.chat.BaseComponent;

public class Sender {

	public static <T> T of(Class<T> type, String name, Collection<String> permissions) {
		return Mockito.mock(type, call -> switch (call.getMethod().getName()) {
			case "getName", "getDisplayName" -> name;
			case "hasPermission" -> permissions == null || permissions.contains(call.getArgument(0));
			case "sendMessage" -> {
				Object message = call.getArgument(0);
				System.out.println(name + ": " + (message instanceof BaseComponent component ? component.toLegacyText() : message));
				yield null;
			}
			// Spigot's respawn revives a dead player; this one only prints a line.
			case "spigot" -> new Player.Spigot() {
				public void respawn() {
					System.out.println(name + " respawned");
				}
			};
			default -> RETURNS_DEFAULTS.answer(call);
		});
	}
}
