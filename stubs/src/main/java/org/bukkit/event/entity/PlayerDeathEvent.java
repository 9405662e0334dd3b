// Stand-in of the Bukkit server API, not the real one: only what the plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent extends EntityDeathEvent {
	public PlayerDeathEvent(Player player) {
		super(player);
	}
}
