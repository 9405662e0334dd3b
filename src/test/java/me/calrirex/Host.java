package me.calrirex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;

/**
 * Runs the stand-in server in this JVM with the plug-in loaded through its plugin.yml, as the
 * server's start does, and keeps all that it prints.
 */
class Host {
	static final File CONFIG = new File("plugins/FirstPlugin/config.yml");
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Server server;

	/** Writes config.yml (none when null), then loads and enables the plug-in. */
	static void start(String config) throws Exception {
		CONFIG.delete();
		if (config != null) {
			CONFIG.getParentFile().mkdirs();
			Files.writeString(CONFIG.toPath(), config);
		}
		System.setOut(new PrintStream(out, true));
		server = new Server();
		server.load(Host.class.getClassLoader());
	}

	static String output() {
		return out.toString();
	}

	/** Runs console lines and returns what was printed meanwhile. */
	static String run(String... lines) {
		int from = output().length();
		for (String line : lines) {
			server.line(line);
		}
		return output().substring(from);
	}

	/** Waits for the output to hold the text and returns the time it was seen. */
	static long await(String text, int seconds) throws InterruptedException {
		for (int i = 0; i < seconds * 100 && !output().contains(text); i++) {
			Thread.sleep(10);
		}
		assertTrue(output().contains(text), "no \"" + text + "\" in:\n" + output());
		return System.currentTimeMillis();
	}
}
