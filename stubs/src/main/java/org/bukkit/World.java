// Stand-in of the Bukkit server API, not the real one: only what the plug-in calls.
package org.bukkit;

public class World {
	private volatile long time;
	private volatile boolean storm, thundering;

	public void setTime(long time) {
		this.time = time;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	@Override
	public String toString() {
		return "time " + time + ", storm " + storm + ", thunder " + thundering;
	}
}
