/*
 * Gives every test an empty plugins/NickyG folder and captures System.out, so a test reads the
 * plugin's and the host's output as text. config edits the file on disk; tests call it before
 * start, or follow it with /nick reload. run returns only what was printed since the previous
 * start, run or stop.
 */
package nicky.pack.classes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import host.ExampleHost;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

// Runs NickyG in the example host, in a fresh plugins/ folder, and reads what it prints.
abstract class HostTest {

	static final File FOLDER = new File("plugins/NickyG");

	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	ExampleHost host;

	@BeforeEach
	void freshFolder() throws Exception {
		if (FOLDER.exists()) {
			try (Stream<Path> files = Files.walk(FOLDER.toPath())) {
				// Deepest paths are deleted first, because Files.walk lists a folder before its
				// contents and a folder cannot be deleted while it still holds files.
				files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
			}
		}
		// Autoflush and UTF-8 make every line reach the buffer at once and let '§' decode intact
		// in run.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
	}

	@AfterEach
	void restoreConsole() {
		System.setOut(console);
	}

	// sets a key of config.yml before the start
	static void config(String path, Object value) throws Exception {
		File file = new File(FOLDER, "config.yml");
		// The bundled config.yml is copied only when no file exists yet, so several config calls
		// in one test add up.
		if (!file.exists()) {
			FOLDER.mkdirs();
			try (InputStream in = HostTest.class.getClassLoader().getResourceAsStream("config.yml")) {
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		FileConfiguration config = YamlConfiguration.loadConfiguration(file);
		config.set(path, value);
		config.save(file);
	}

	// starts the host, plays the lines, and gives what was printed
	String start(String... lines) throws Exception {
		host = new ExampleHost();
		host.start();
		return run(lines);
	}

	String run(String... lines) {
		for (String line : lines) {
			host.line(line);
		}
		String text = new String(printed.toByteArray(), StandardCharsets.UTF_8);
		// Resetting the buffer makes each call return only new output.
		printed.reset();
		return text;
	}

	String stop() {
		host.stop();
		// Calling run with no lines just collects what the shutdown printed.
		return run();
	}

	static Player player(String name) {
		return Bukkit.getPlayer(name);
	}

	static String file(String name) throws Exception {
		return new String(Files.readAllBytes(new File(FOLDER, name).toPath()), StandardCharsets.UTF_8);
	}
}
