/*
 * Checks that enabling writes all fourteen lines, filling defaults around the file's own
 * TimeToStart 7. It also checks that stopping the server rewrites the deleted file with the same
 * text.
 */
package me.calrirex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigTest {
	@Test
	void enableWritesEveryKeyKeepingTheFilesValuesAndDisableSaves() throws Exception {
		Host.start("TimeToStart: 7\n");
		String config = Files.readString(Host.CONFIG.toPath());
		assertEquals(14, config.lines().count(), config);
		assertTrue(config.contains("PlayersOnServer: 2") && config.contains("TimeToStart: 7") && config.contains("SpecZ: 363.5"), config);
		Host.CONFIG.delete();
		Host.server.stop();
		assertEquals(config, Files.readString(Host.CONFIG.toPath()));
	}
}
