/*
 * Checks the sw command and the block rules on one server where alice is an operator and bob is
 * not. A player who is not an operator is refused even for a known word. A bare sw, extra words or
 * an unknown word get the unknown-command reply. Help goes only to players, and only operators may
 * place or break blocks.
 */
package me.calrirex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandTest {
	@BeforeAll
	static void start() throws Exception {
		// With nine players needed, the two joins below never fill the lobby, so no countdown runs
		// during these tests.
		Host.start("PlayersOnServer: 9\n");
		// The lines run in order, and "op alice" must follow "join alice" because the server
		// answers "is not online" for an absent player.
		Host.run("join alice", "op alice", "join bob");
	}

	@Test
	void swIsForOperatorsWithOneKnownWord() {
		// Bob asks for help, a known word, so the reply shows the permission check rather than the
		// unknown-word one.
		assertTrue(Host.run("as bob sw help").contains("[to bob] [SW] You do not have enough permissions to perform this action"));
		for (String line : new String[] { "as alice sw", "as alice sw start now", "as alice sw jump" }) {
			assertTrue(Host.run(line).contains("[to alice] [SW] Unknown Command. Use /sw help for all the commands."), line);
		}
		// With no "as", the line runs as the console, which counts as an operator, so only the
		// unknown word can fail.
		assertTrue(Host.run("sw jump").contains("[FirstPlugin] [SW] Unknown Command."));
	}

	@Test
	void helpListsTheSubcommandsToPlayersOnly() {
		String help = Host.run("as alice sw help");
		assertTrue(help.contains("[to alice] /sw start - Starts the game immediately"), help);
		assertTrue(help.contains("[to alice] /sw reload - Reloading the Config.yml"), help);
		assertTrue(Host.run("sw help").contains("[FirstPlugin] Only in-game Players can run this command..."));
	}

	@Test
	void onlyOperatorsPlaceAndBreakBlocks() {
		assertTrue(Host.run("place bob").contains("[to bob] [SW] You are can't place any blocks here, sorry.\nbob could not place the block"));
		assertTrue(Host.run("break bob").contains("[to bob] [SW] You are can't break this block, sorry.\nbob could not break the block"));
		// This uses equals, not contains: for an operator the plug-in may print nothing beyond the
		// server's own two lines.
		assertTrue(Host.run("place alice", "break alice").equals("alice placed a block\nalice broke a block\n"));
	}
}
