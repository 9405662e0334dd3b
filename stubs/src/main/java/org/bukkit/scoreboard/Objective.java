// Stand-in of the Bukkit server API, not the real one: only what the plug-in calls.
package org.bukkit.scoreboard;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Keeps scores by entry in key order, and toString prints the display name and then each entry
 * with its score.
 */
public class Objective {
	private final Map<String, Score> scores = new ConcurrentSkipListMap<>();
	private volatile String displayName = "";
	private volatile DisplaySlot displaySlot;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return displaySlot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		displaySlot = slot;
	}

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, e -> new Score());
	}

	@Override
	public String toString() {
		StringBuilder lines = new StringBuilder(displayName);
		scores.forEach((entry, score) -> lines.append(" | ").append(entry).append(": ").append(score.getScore()));
		return lines.toString();
	}
}
