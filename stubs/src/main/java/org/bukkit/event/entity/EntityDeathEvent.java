// Stand-in of the Bukkit server API, not the real one: only what the plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDeathEvent {
	private final Player entity;

	public EntityDeathEvent(Player entity) {
		this.entity = entity;
	}

	public Player getEntity() {
		return entity;
	}
}
