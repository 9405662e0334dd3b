/*
 * Sets up a match once its countdown ends. It gives every online player the same kit, then splits
 * them by join order: the first half goes to red and the rest to blue, each with a team block and
 * a teleport to that team's configured spawn. The static `red` and `blue` name lists are shared
 * with other classes: StartTimer clears them, and their sizes seed the scoreboard. The scoreboard
 * and end-game runnables then start on their own threads.
 */
package me.calrirex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Runs on its own thread: hands out kits, splits online players into two teams, starts the
 * scoreboard and end timer, then keeps food levels up until nobody is online.
 */
public class StartGame implements Runnable{
	String prefix = "[SW] ";
	/**
	 * Synchronized, static lists because they are read and cleared from several threads. They hold
	 * player names, not Player objects.
	 */
	public static List<String> red = Collections.synchronizedList(new ArrayList<String>());
	public static List<String> blue = Collections.synchronizedList(new ArrayList<String>());
	@Override
	public void run() {
		//Kits geben (Pfeil und Bogen)
		for(Player ap : Bukkit.getOnlinePlayers()){
			// Kit order matters for slots: `addItem` fills the first free slots, so the bow comes
			// first. Five named glass panes follow, then the arrows.
			ItemStack itemgun = new ItemStack(Material.BOW, 1);
			ItemMeta metagun = itemgun.getItemMeta();
		    metagun.setDisplayName(ChatColor.YELLOW + "Gun");
		    itemgun.setItemMeta(metagun);
			ap.getInventory().addItem(new ItemStack[] { itemgun });
			ItemStack itemglass2 = new ItemStack(Material.STAINED_GLASS_PANE, 1);
			ItemMeta metaglass2 = itemglass2.getItemMeta();
		    metaglass2.setDisplayName(ChatColor.YELLOW + "Empty (2)");
		    itemglass2.setItemMeta(metaglass2);
			ap.getInventory().addItem(new ItemStack[] { itemglass2 });
		    ItemStack itemglass3 = new ItemStack(Material.STAINED_GLASS_PANE, 1);
			ItemMeta metaglass3 = itemglass3.getItemMeta();
		    metaglass3.setDisplayName(ChatColor.YELLOW + "Empty (3)");
		    itemglass3.setItemMeta(metaglass3);
			ap.getInventory().addItem(new ItemStack[] { itemglass3 });
		    ItemStack itemglass4 = new ItemStack(Material.STAINED_GLASS_PANE, 1);
			ItemMeta metaglass4 = itemglass4.getItemMeta();
		    metaglass4.setDisplayName(ChatColor.YELLOW + "Empty (4)");
		    itemglass4.setItemMeta(metaglass4);
			ap.getInventory().addItem(new ItemStack[] { itemglass4 });
		    ItemStack itemglass5 = new ItemStack(Material.STAINED_GLASS_PANE, 1);
			ItemMeta metaglass5 = itemglass5.getItemMeta();
		    metaglass5.setDisplayName(ChatColor.YELLOW + "Empty (5)");
		    itemglass5.setItemMeta(metaglass5);
			ap.getInventory().addItem(new ItemStack[] { itemglass5 });
		    ItemStack itemglass6 = new ItemStack(Material.STAINED_GLASS_PANE, 1);
			ItemMeta metaglass6 = itemglass6.getItemMeta();
		    metaglass6.setDisplayName(ChatColor.YELLOW + "Empty (6)");
		    itemglass6.setItemMeta(metaglass6);
			ap.getInventory().addItem(new ItemStack[] { itemglass6 });
		    // One stack of 128 arrows, named "Ammo" like the other kit items.
		    ItemStack item = new ItemStack(Material.ARROW, 128);
		    ItemMeta meta = item.getItemMeta();
		    meta.setDisplayName(ChatColor.YELLOW + "Ammo");
		    item.setItemMeta(meta);
			ap.getInventory().addItem(new ItemStack[] { item });
		}
		//Teams taken
		int done = 0;
		// `done` counts players in iteration order. It is the only thing that decides which team a
		// player joins.
		for(Player ap : Bukkit.getOnlinePlayers()){
			done++;
			// Integer division puts the odd player on blue. With 5 online, 5/2 = 2, so players 1–2
			// go red and 3–5 blue. With 1 online, 0 go red and that player goes blue.
			if(done <= (Bukkit.getServer().getOnlinePlayers().size()/2)){
				red.add(ap.getName());
				ap.sendMessage(ChatColor.AQUA + prefix + ChatColor.RED + "You are on the red Team!");
				ItemStack itemred = new ItemStack(Material.REDSTONE_BLOCK, 1);
				ItemMeta metared = itemred.getItemMeta();
			    metared.setDisplayName(ChatColor.RED + "Red TEAM!");
			    itemred.setItemMeta(metared);
				ap.getInventory().addItem(new ItemStack[] { itemred });
				// The spawn uses the player's current world with the configured red coordinates.
				Location sloc = new Location(ap.getWorld(), Config.RedX, Config.RedY, Config.RedZ);
				ap.teleport(sloc);
			}else{
				blue.add(ap.getName());
				ap.sendMessage(ChatColor.AQUA + prefix + ChatColor.BLUE + "You are on the blue Team!");
				ItemStack itemblue = new ItemStack(Material.LAPIS_BLOCK, 1);
				ItemMeta metablue = itemblue.getItemMeta();
				metablue.setDisplayName(ChatColor.BLUE + "Blue TEAM!");
				itemblue.setItemMeta(metablue);
				ap.getInventory().addItem(new ItemStack[] { itemblue });
				Location sloc = new Location(ap.getWorld(), Config.BlueX, Config.BlueY, Config.BlueZ);
				ap.teleport(sloc);
			}
		}
		//ScoreBoard
		ScoreBoard.intscoreblue = blue.size();
		ScoreBoard.intscorered = red.size();
		new Thread(new ScoreBoard()).start();
		//EndTimer
		new Thread(new EndGame()).start();
		// Keeps every online player's food level at 20, about once per millisecond, until
		// nobody is online.
		while(!Bukkit.getOnlinePlayers().isEmpty()){
			for(Player ap : Bukkit.getOnlinePlayers()){
				ap.setFoodLevel(20);
			}
			 // The 1 ms sleep keeps this loop from spinning without a pause.
			 try{
				 Thread.sleep(1);
 			 }catch(InterruptedException e){
 			 	e.printStackTrace();
 			 	// An interrupt stops the whole server, not just this loop.
 			 	Bukkit.shutdown();
 			 }
		}
	}
}
