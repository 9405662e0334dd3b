/*
 * Polls online players in a loop. When one's health reads 0 and their name is on a team list, it
 * removes them from StartGame's list, announces the death, passes both team sizes to ScoreBoard,
 * and sends them to Config's spectator point in adventure mode with full health. After such a
 * player it checks whether a team list is empty. If one is, it broadcasts the winner banner,
 * starts an EndKick thread and returns. Spectator teleports use Config's static coordinates, which
 * read 0 until Config.startthegame has run.
 */
package me.calrirex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class EndGame implements Runnable{

	@Override
	public void run() {
		// The only pause is the 1 ms sleep after each sweep, so health is checked up to about a
		// thousand times a second; the loop is left only through a win's return or an uncaught
		// exception.
		while(true) {

                for(Player ap : Bukkit.getOnlinePlayers()){
			// Setting health back to 20 below is what keeps the next sweep from handling the same
			// player again.
			if(ap.getHealth() == 0){
				boolean existsblue = StartGame.blue.contains(ap.getName());
				if(existsblue){
					StartGame.blue.remove(ap.getName());
					Bukkit.getServer().broadcastMessage(ChatColor.BLUE + ap.getName() + " Is Died");
					
	                // Both sizes are recomputed, not just the losing team's; e.g. with 3 blue and
	                // 2 red, a blue death sets blue to 2 and red to 2 before the ScoreBoard thread
	                // starts.
	                ScoreBoard.intscoreblue = StartGame.blue.size();	

	                ScoreBoard.intscorered = StartGame.red.size();
	                new Thread(new ScoreBoard()).start();
	                ap.setHealth(20);
	                ap.setGameMode(GameMode.ADVENTURE);
	        		// The dead player's current world is combined with Config's integer spectator
	        		// coordinates.
	        		Location sloc = new Location(ap.getWorld(), Config.SpecX ,Config.SpecY, Config.SpecZ);
					ap.teleport(sloc);
				}
				
				// This check runs even after the blue branch, so a name on both lists would be
				// removed from both and announced twice.
				boolean existsred = StartGame.red.contains(ap.getName());
				if(existsred){
					StartGame.red.remove(ap.getName());
					Bukkit.getServer().broadcastMessage(ChatColor.RED + ap.getName() + " Is Died");
					
	                 ScoreBoard.intscoreblue = StartGame.blue.size();		

	                 ScoreBoard.intscorered = StartGame.red.size();
	                new Thread(new ScoreBoard()).start();
	                ap.setHealth(20);
	                ap.setGameMode(GameMode.ADVENTURE);
	         		Location sloc = new Location(ap.getWorld(), Config.SpecX ,Config.SpecY, Config.SpecZ);
					ap.teleport(sloc);
				}
                            // These checks test only whether a list is empty, not whether a death
                            // just happened. They run for each player whose health reads 0. The
                            // red check comes first, and once a win is announced and its EndKick
                            // started this loop ends, so only one win message goes out.
                            if(StartGame.red.isEmpty()) {
                                    new Thread(new EndKick()).stop();
                                    Bukkit.getServer().broadcastMessage(ChatColor.BLUE + "====={ Squares Warfare }=====");
                                    Bukkit.getServer().broadcastMessage("");
                                    Bukkit.getServer().broadcastMessage("");
                                    Bukkit.getServer().broadcastMessage("");
                                    Bukkit.getServer().broadcastMessage(ChatColor.BLUE + "Blue Team won the Game!");
                                    Bukkit.getServer().broadcastMessage(ChatColor.BLUE + "Thanx For Playing!");
                                    Bukkit.getServer().broadcastMessage("");
                                    Bukkit.getServer().broadcastMessage("");
                                    Bukkit.getServer().broadcastMessage(ChatColor.BLUE + "Restarting Map... ETA: 10 sec");
                                    Bukkit.getServer().broadcastMessage(ChatColor.BLUE + "========================");
                                    new Thread(new EndKick()).start();
                                    return;
					    	}
					    	if(StartGame.blue.isEmpty()) {
                                    new Thread(new EndKick()).stop();
                                    Bukkit.getServer().broadcastMessage(ChatColor.RED + "====={ Squares Warfare }=====");
                                    Bukkit.getServer().broadcastMessage("");
                                    Bukkit.getServer().broadcastMessage("");
                                    Bukkit.getServer().broadcastMessage("");
                                    Bukkit.getServer().broadcastMessage(ChatColor.RED + "Red Team won the Game!");
                                    Bukkit.getServer().broadcastMessage(ChatColor.RED + "Thanx For Playing!");
                                    Bukkit.getServer().broadcastMessage("");
                                    Bukkit.getServer().broadcastMessage("");
                                    Bukkit.getServer().broadcastMessage(ChatColor.RED + "Restarting Map... ETA: 10 sec");
                                    Bukkit.getServer().broadcastMessage(ChatColor.RED + "========================");
                                    new Thread(new EndKick()).start();
                                    return;
					    	}



				
			}	
		}
                    try {

                            Thread.sleep(1);
                    }
                    catch (InterruptedException e) {
                            e.printStackTrace();
                            // An interrupt of this thread is not just logged: it shuts the whole
                            // server down.
                            Bukkit.shutdown();
                    }
                
		}
	}
}
