/*
 * Runs a start countdown of `Config.TimeToStart` seconds on its own thread. Once per second it
 * broadcasts the remaining time. At zero it starts StartGame on a new thread and switches every
 * online player to survival. Another thread can end the countdown early by setting the static
 * `fstop` to 1.
 */
package me.calrirex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class StartTimer implements Runnable{
	String prefix = "[SW] ";
	public static int started = 0;
	public static int fstop = 0;
	@Override
	public void run() {
		// Stays 1 while the countdown runs and drops back to 0 once the game starts or the
		// countdown is stopped.
		started = 1;
		int Time = Config.TimeToStart;
		// Clears last round's teams before StartGame fills them again.
		StartGame.red.clear();
		StartGame.blue.clear();
		while(fstop != 1){
			// With TimeToStart = 3, it announces 3, 2, 1 one second apart and starts the game on
			// the fourth pass.
			if(Time == 0){
				started = 0;
				Bukkit.getServer().broadcastMessage(ChatColor.AQUA + prefix + ChatColor.GOLD + "The Game has been started good luck to all :)");
				new Thread(new StartGame()).start();
				for(Player ap : Bukkit.getOnlinePlayers()){
					ap.setGameMode(GameMode.SURVIVAL);
				}
				return;
			}else{
				Bukkit.getServer().broadcastMessage(ChatColor.AQUA + prefix + ChatColor.GOLD + "The Game will start in " + ChatColor.GREEN + Time + " Seconds!");
				Time--;
			}
			try{
				Thread.sleep(1000);
			}catch(InterruptedException e){
				e.printStackTrace();
				Bukkit.shutdown();
			}
		}
		// Resets `fstop` so the next countdown is not stopped at once.
		fstop = 0;
		started = 0;
	}

}
