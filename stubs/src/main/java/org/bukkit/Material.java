// Stand-in of the Bukkit server API, not the real one: only what the plug-in calls.
package org.bukkit;

public enum Material {
	AIR, ARROW, BOW, LAPIS_BLOCK, REDSTONE_BLOCK, STAINED_GLASS_PANE
}
