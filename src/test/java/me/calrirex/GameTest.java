/*
 * Runs a five-player game started by an operator's sw start. The command clears the weather and
 * sets the time to 6000, and the countdown runs once from three seconds. Each player then gets a
 * bow kit, full health and food, and a team: the first two joiners go red and the other three
 * blue, with the sidebar at 2 to 3. Finally sw rnd names a player and that player's team.
 */
package me.calrirex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameTest {
	static final String[] PLAYERS = { "a", "b", "c", "d", "e" };

	@BeforeAll
	static void start() throws Exception {
		Host.start("PlayersOnServer: 9\nTimeToStart: 3\n");
		for (String player : PLAYERS) {
			Host.run("join " + player);
		}
		Host.run("op a");
		// Bad weather is set beforehand so the start can be seen clearing it.
		Bukkit.getServer().getWorlds().get(0).setStorm(true);
		Bukkit.getServer().getWorlds().get(0).setThundering(true);
	}

	@Test
	@Order(1)
	void startCountsDownOnceAtMidday() throws Exception {
		String start = Host.run("as a sw start");
		assertTrue(start.contains("[to a] [SW] Starting the timer!"), start);
		assertTrue(Host.run("look a").contains("world time 6000, storm false, thunder false"));
		Host.await("The Game will start in 3 Seconds!", 1);
		assertTrue(Host.run("as a sw start").contains("[to a] [SW] The Timer has already started..."));
		Host.await("The Game will start in 2 Seconds!", 2);
		Host.await("The Game will start in 1 Seconds!", 2);
	}

	@Test
	@Order(2)
	void gameStartHandsOutKitsAndSplitsTheTeams() throws Exception {
		Host.await("[SW] The Game has been started good luck to all :)", 3);
		Host.await("[to e] [SW] You are on the blue Team!", 2);
		// Food drops to 3 after the start, yet 20 is expected 300 ms later, so the game must keep
		// hunger full.
		Bukkit.getOnlinePlayers().forEach(player -> player.setFoodLevel(3));
		Thread.sleep(300);
		// The expected slots are the bow, five panes named Empty (2) to (6), then 128 arrows, with
		// the team block added below.
		String kit = "1 BOW \"Gun\", ";
		for (int pane = 2; pane <= 6; pane++) {
			kit += "1 STAINED_GLASS_PANE \"Empty (" + pane + ")\", ";
		}
		kit += "128 ARROW \"Ammo\", ";
		for (int i = 0; i < PLAYERS.length; i++) {
			String look = Host.run("look " + PLAYERS[i]);
			assertTrue(look.contains(i < 2 ? "at -382.0, 4.0, 406.0, SURVIVAL, health 20.0, food 20" : "at -487.0, 4.0, 320.0, SURVIVAL, health 20.0, food 20"), look);
			assertTrue(look.contains(kit + (i < 2 ? "1 REDSTONE_BLOCK \"Red TEAM!\"]" : "1 LAPIS_BLOCK \"Blue TEAM!\"]")), look);
			assertTrue(look.contains("sidebar Squares Warfare | Blue: 3 | Red: 2"), look);
		}
	}

	@Test
	@Order(3)
	void rndNamesAPlayerAndTheirTeam() {
		String rnd = Host.run("as a sw rnd");
		// (?s) lets .* cross newlines, so the whole output reduces to the single word after "The
		// Player is: ".
		String name = rnd.replaceAll("(?s).*The Player is: (\\w+).*", "$1");
		String team = name.equals("a") || name.equals("b") ? "red" : "blue";
		// The other team's name must not appear, so exactly one team is reported.
		assertTrue(rnd.contains("[to a] " + name + " Is on " + team + " team") && !rnd.contains("Is on " + (team.equals("red") ? "blue" : "red")), rnd);
	}
}
