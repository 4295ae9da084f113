// Helper of the tests: starts a host stand-in in a Java process of its own, as the README does, types the lines given and returns what it prints.
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ProcessBuilder.Redirect;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HostProcess {

	public static String run(Class<?> host, String input, String... args) throws IOException {
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), host.getName()));
		command.addAll(List.of(args));
		Process process = new ProcessBuilder(command).redirectError(Redirect.INHERIT).start();
		try (OutputStream in = process.getOutputStream()) {
			in.write(input.getBytes(StandardCharsets.UTF_8));
		}
		return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}
}
