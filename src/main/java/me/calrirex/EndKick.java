/*
 * Empties the server after a game ends by kicking players one at a time, about ten seconds apart.
 * EndGame starts it once a team list is empty. The count ticks once per one-second sleep. When it
 * reaches 10, a restart reminder is logged to the console, the first player from a fresh online
 * iterator is kicked, and the count restarts from 0.
 */
package me.calrirex;

import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class EndKick implements Runnable {
/**
 * Each EndKick thread keeps its own count, so one thread's steps neither add to nor skip another's.
 */
private int endsec = 0;

	@Override
	public void run() {
		new Thread(new EndGame()).stop();

		// The thread ends once nobody is online, so it stops after the last kick.
		while(!Bukkit.getOnlinePlayers().isEmpty()) {
				// Example: with three players online, the kicks land near seconds 10, 20 and 30,
				// and then the loop test sees an empty server.
				endsec++;
				// This is an equality test; the count is reset to 0 when a player is kicked.
				if(endsec == 10) {
					// The same line is logged 26 times before each kick; it goes to the server
					// log, not to any player.
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					Bukkit.getServer().getLogger().info(ChatColor.RED + "Do /Stop and Run the Server again!");
					// kicks one player per pass
					Iterator<? extends Player> iterator = Bukkit.getOnlinePlayers().iterator();
					// If everyone has left since the loop test, nothing is kicked and the count
					// stays past 10, but the loop test then ends the thread.
					if(iterator.hasNext()) {
						Player ap = iterator.next();
						endsec = 0;
						ap.kickPlayer(ChatColor.RED + "The Game is Over. Thanx For Playing!");
						new Thread(new EndKick()).stop();
					}
				}
				
                    try {

                            // This sleep sets the pace, so ten ticks come to about ten seconds,
                            // matching the "ETA: 10 sec" line EndGame broadcasts.
                            Thread.sleep(1000);
                    }
                    catch (InterruptedException e) {
                            e.printStackTrace();
                            // An interrupt here shuts the whole server down.
                            Bukkit.shutdown();
                    }
			}
		
		
	}

}
