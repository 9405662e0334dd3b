// Stand-in of the Bukkit server API, not the real one: only what the plug-in calls.
package org.bukkit.scoreboard;

public class ScoreboardManager {
	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
