// Stand-in of the Bukkit server API, not the real one: only what the plug-in calls.
package org.bukkit.command;

public interface CommandSender {
	boolean isOp();

	void sendMessage(String message);
}
