// Helper of the host stand-ins: a player or the console, a Mockito mock that prints every message it is sent as "<name>: <text>".
package stubs;

import static org.mockito.Mockito.RETURNS_DEFAULTS;

import java.util.Collection;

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
			default -> RETURNS_DEFAULTS.answer(call);
		});
	}
}
