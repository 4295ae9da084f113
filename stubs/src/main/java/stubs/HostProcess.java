// Test helper: runs a host stand-in in a Java process of its own.
package stubs;

import java.io.IOException;
import java.io.Writer;
import java.lang.ProcessBuilder.Redirect;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HostProcess {

	public static Process start(Class<?> host, String... args) throws IOException {
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), host.getName()));
		command.addAll(List.of(args));
		return new ProcessBuilder(command).redirectError(Redirect.INHERIT).start();
	}

	public static String run(Class<?> host, String input, String... args) throws IOException {
		Process process = start(host, args);
		try (Writer in = process.outputWriter(StandardCharsets.UTF_8)) {
			in.write(input);
		}
		return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}
}
