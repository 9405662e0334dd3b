package me.calrirex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Shows how many players each team has in the sidebar of every online player. Callers set the two
 * counts before starting the thread; each run makes one pass and returns.
 */
public class ScoreBoard implements Runnable{
	public static int intscorered = 0;
	public static int intscoreblue = 0;
	@Override
	public void run() {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective objective = board.registerNewObjective("sw", "dummy");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		objective.setDisplayName(ChatColor.GOLD + "Squares Warfare");
		objective.getScore(ChatColor.RED + "Red").setScore(intscorered);
		objective.getScore(ChatColor.BLUE + "Blue").setScore(intscoreblue);
		for(Player ap : Bukkit.getOnlinePlayers()){
			ap.setScoreboard(board);
		}
	}
}
