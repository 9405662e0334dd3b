/*
 * Checks that a TimeToStart changed in the file and reloaded reaches the next sw start. It also
 * checks that sw stop from the console kicks everyone, ends that countdown for good and lets a new
 * timer start.
 */
package me.calrirex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TimerTest {
	@BeforeAll
	static void start() throws Exception {
		Host.start("PlayersOnServer: 9\n");
		Host.run("join alice", "op alice", "join bob");
	}

	@Test
	@Order(1)
	void reloadedValuesReachTheNextStart() throws Exception {
		// The file holds the default 15 here, since it was started with no such key, and the new
		// value takes effect only through sw reload.
		Files.writeString(Host.CONFIG.toPath(), Files.readString(Host.CONFIG.toPath()).replace("TimeToStart: 15", "TimeToStart: 9"));
		assertTrue(Host.run("as alice sw reload").contains("[to alice] [SW] Plugin has been reloaded."));
		Host.run("as alice sw start");
		Host.await("The Game will start in 9 Seconds!", 2);
	}

	@Test
	@Order(2)
	void stopFromTheConsoleEndsTheCountdownAndKicksEveryone() throws Exception {
		String stop = Host.run("sw stop");
		assertTrue(stop.contains("[SW] Stopping the game!"), stop);
		assertTrue(stop.contains("alice was kicked: The Game Has been Stopped by Moderator, Sorry..."), stop);
		assertTrue(stop.contains("bob was kicked: The Game Has been Stopped by Moderator, Sorry..."), stop);
		// Long enough for two more countdown ticks, to show none follows the stop.
		Thread.sleep(2500);
		String after = Host.output().substring(Host.output().indexOf("Stopping the game!"));
		assertFalse(after.contains("The Game will start in") || after.contains("The Game has been started"), after);
		// Alice must rejoin and be made operator again because the stop kicked her, and "Starting
		// the timer!" shows the stop cleared the started state.
		assertTrue(Host.run("join alice", "op alice", "as alice sw start").contains("[to alice] [SW] Starting the timer!"));
	}
}
