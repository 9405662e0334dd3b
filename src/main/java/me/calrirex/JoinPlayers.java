/*
 * Handles joins, quits and deaths. A join resets the player to survival with an empty inventory
 * and no armour, teleports them to the configured lobby, and broadcasts the online count against
 * PlayersOnServer. It then may start the game through the plugin's shared Config. A quit
 * broadcasts the count after the player leaves. A death only broadcasts a notice and the dead
 * player's team; the team lists are changed by EndGame's health poll.
 */
package me.calrirex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

public class JoinPlayers implements Listener {
	public FirstPlugin plugin;
	public static int RedX = 0;

	public JoinPlayers(FirstPlugin plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.plugin = plugin;

	}
	public static int pnum = 0;
	/**
	 * This reads RedX into this class's own static field, separate from Config.RedX, and messages
	 * each online player with it.
	 */
	public void ConfigChanger() {
		RedX = plugin.getConfig().getInt("RedX");
		 
		   for(Player ap : Bukkit.getOnlinePlayers()){
			   ap.sendMessage("The Value is " + RedX + ".");
		   }
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();

		new Thread(new ScoreBoard()).start();
		// pnum comes from the server's online count rather than a running total, so it already
		// includes the joining player; e.g. the second player to join gives 2.
		pnum = Bukkit.getOnlinePlayers().size();
        Location sloc = new Location(player.getWorld(), plugin.getConfig().getInt("LobbyX") ,plugin.getConfig().getInt("LobbyY"), plugin.getConfig().getInt("LobbyZ"));
        player.setGameMode(GameMode.SURVIVAL);
        player.getInventory().clear();
        player.getInventory().setHelmet(new ItemStack(Material.AIR));
        player.getInventory().setChestplate(new ItemStack(Material.AIR));
        player.getInventory().setLeggings(new ItemStack(Material.AIR));
        player.getInventory().setBoots(new ItemStack(Material.AIR));
        player.teleport(sloc);
		Bukkit.getServer().broadcastMessage(ChatColor.GREEN + player.getName() + ChatColor.YELLOW + " has joined (" + ChatColor.AQUA + pnum + "/" + plugin.getConfig().getInt("PlayersOnServer") + ChatColor.YELLOW + ")");
		// The countdown starts only on an exact match and when none is running. With the default
		// of 2, the second join starts it and a third does not.
		if(pnum == plugin.getConfig().getInt("PlayersOnServer") && StartTimer.started == 0) {
                        plugin.config.startthegame();
		}
	}
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		// Example: with 3 online when the event fires, the message shows 2.
		pnum = Bukkit.getOnlinePlayers().size() -1;
		Bukkit.getServer().broadcastMessage(ChatColor.RED + player.getName() + ChatColor.YELLOW + " has leaved (" + ChatColor.AQUA + pnum + "/" + plugin.getConfig().getInt("PlayersOnServer") + ChatColor.YELLOW + ")");
	}
	
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e) {
	}
	@EventHandler
	public void onPlayerKill(PlayerDeathEvent e) {
		boolean existsblue;
		boolean existsred;
		Player p = e.getEntity();
		// This broadcast goes out for any player death; the two team checks below are independent,
		// so a player on neither list gets only this line.
		Bukkit.getServer().broadcastMessage("Someone died!");
    	existsblue = StartGame.blue.contains(p.getName());
		if(existsblue){
			Bukkit.getServer().broadcastMessage(p.getName() + " Is on blue team");
		}
			existsred = StartGame.red.contains(p.getName());
			if(existsred){
				Bukkit.getServer().broadcastMessage(p.getName() + " Is on red team");
			}

	}
	
	
}
