// Stand-in of the Bukkit server API, not the real one: only what the plug-in calls.
package org.bukkit.scoreboard;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Scoreboard {
	private final List<Objective> objectives = new CopyOnWriteArrayList<>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	/** The sidebar's lines. */
	@Override
	public String toString() {
		for (Objective objective : objectives) {
			if (objective.getDisplaySlot() == DisplaySlot.SIDEBAR) {
				return objective.toString();
			}
		}
		return "none";
	}
}
