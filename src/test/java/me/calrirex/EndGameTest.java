/*
 * Plays one two-player game through tests that share a server and must run in their order. Joins
 * and quits move the lobby count, and a full lobby starts a single countdown from the configured
 * two seconds. Death moves the loser to watch and wins the game for the other team. Players are
 * then kicked about ten seconds apart, and the kick thread ends.
 */
package me.calrirex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EndGameTest {
	/**
	 * This is when the win message was seen, and the fourth test times the first kick from it.
	 */
	static long won;

	@BeforeAll
	static void start() throws Exception {
		Host.start("PlayersOnServer: 2\nTimeToStart: 2\n");
	}

	@Test
	@Order(1)
	void joinAndQuitCountPlayersAndAFullLobbyStartsTheCountdown() throws Exception {
		assertTrue(Host.run("join alice").contains("alice has joined (1/2)"));
		String look = Host.run("look alice");
		assertTrue(look.contains("alice at -230.0, 89.0, 246.0, SURVIVAL") && look.contains("inventory [], armour [1 AIR, 1 AIR, 1 AIR, 1 AIR]"), look);
		assertTrue(Host.run("quit alice").contains("alice has leaved (0/2)"));
		Host.run("join alice");
		// Gives a wrongly started countdown time to print before checking that one player alone
		// starts none.
		Thread.sleep(300);
		assertFalse(Host.output().contains("will start"));
		assertTrue(Host.run("join bob").contains("bob has joined (2/2)"));
		Host.await("The Game will start in", 1);
		// A rejoin during the countdown; the next test counts that only one countdown began.
		Host.run("quit bob", "join bob");
	}

	@Test
	@Order(2)
	void lobbyStartUsesTheConfig() throws Exception {
		Host.await("[SW] The Game will start in 2 Seconds!", 1);
		Host.await("[SW] The Game will start in 1 Seconds!", 2);
		Host.await("[to bob] [SW] You are on the blue Team!", 2);
		assertTrue(Host.run("look alice").contains("alice at -382.0, 4.0, 406.0"));
		assertTrue(Host.run("look bob").contains("bob at -487.0, 4.0, 320.0"));
		// Split with -1 keeps trailing empty pieces, so pieces minus one is the number of matches:
		// one match gives two pieces, which is 1.
		assertEquals(1, Host.output().split("will start in 2", -1).length - 1, "a rejoin during the countdown started another");
	}

	@Test
	@Order(3)
	void theDeadLeaveTheirTeamToWatch() throws Exception {
		String kill = Host.run("kill alice");
		won = Host.await("Blue Team won the Game!", 2);
		assertTrue(Host.output().contains("Someone died!\nalice Is on red team"), kill);
		assertTrue(Host.output().contains("alice Is Died"));
		Thread.sleep(100);
		String look = Host.run("look alice");
		assertTrue(look.contains("alice at -435.0, 37.0, 363.0, ADVENTURE, health 20.0"), look);
		assertTrue(look.contains("sidebar Squares Warfare | Blue: 1 | Red: 0"), look);
	}

	@Test
	@Order(4)
	void theWinIsToldOnceAndPlayersAreKickedTenSecondsApart() throws Exception {
		// A second kill of the already dead player must not announce the win again, which the
		// count below checks.
		Host.run("kill alice");
		Thread.sleep(5000);
		assertEquals(1, Host.output().split("Blue Team won the Game!", -1).length - 1);
		assertFalse(Host.output().contains("kicked"));
		long first = Host.await("alice was kicked: The Game is Over. Thanx For Playing!", 10);
		long second = Host.await("bob was kicked: The Game is Over. Thanx For Playing!", 14);
		// A ten-second gap is expected, with slack of two seconds early and three late.
		assertTrue(first - won > 8000 && first - won < 13000, "first kick after " + (first - won));
		assertTrue(second - first > 8000 && second - first < 13000, "second kick after " + (second - first));
		Thread.sleep(1500);
		// Scans every live thread's stack for an EndKick frame, so the kick thread must have
		// finished after the last kick.
		assertFalse(Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream).anyMatch(frame -> frame.getClassName().equals(EndKick.class.getName())), "the kick thread still runs");
	}
}
