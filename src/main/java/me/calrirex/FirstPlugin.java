/*
 * On enable, registers the join and block listeners, starts a ScoreBoard thread, and writes
 * default lobby, spawn, spectator, countdown and lobby-size settings to config.yml. The /sw
 * command is open only to operators and takes exactly one argument. start goes through the same
 * Config.startthegame as a full lobby in JoinPlayers, which is why the single Config instance is
 * public. stop raises StartTimer.fstop and kicks everyone, and reload re-reads the config file.
 */
package me.calrirex;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class FirstPlugin extends JavaPlugin {
    String prefix = "[SW] ";
   /**
    * This is built during field initialisation, before onEnable; Config only stores the reference
    * then and first reads the config in startthegame.
    */
   public Config config = new Config(this);
    @Override
    public void onEnable()
    {
        getLogger().info("The Plugin is Loaded have Fun! -Redstoner77");
        new JoinPlayers(this);
        new Blocks(this);
        new Thread(new ScoreBoard()).start();
        // addDefault followed by copyDefaults(true) and saveConfig writes only the missing keys to
        // config.yml; values an admin already set are kept.
        getConfig().addDefault("PlayersOnServer", 2);
        getConfig().addDefault("TimeToStart", 15);
        getConfig().addDefault("LobbyX", -230);
        getConfig().addDefault("LobbyY", 89);
        getConfig().addDefault("LobbyZ", 246);
        getConfig().addDefault("RedX", -382);
        getConfig().addDefault("RedY", 4);
        getConfig().addDefault("RedZ", 406);
        getConfig().addDefault("BlueX", -487);
        getConfig().addDefault("BlueY", 4);
        getConfig().addDefault("BlueZ", 320);
        getConfig().addDefault("SpecX", -435);
        getConfig().addDefault("SpecY", 37);
        // This is stored as a double, but every reader uses getInt, which gives 363.
        getConfig().addDefault("SpecZ", 363.5);
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
 
    @Override
    public void onDisable() 
    {   
        saveConfig();
    }
     
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if (cmd.getName().equalsIgnoreCase("sw"))
        {
        	if(sender.isOp()) {
			    // Any count other than one, e.g. "/sw" alone or "/sw start now", gets the
			    // unknown-command reply; this also keeps args[0] below from reading an empty
			    // array.
			    if ((args.length > 1) || (args.length < 1))
			    {
			      if ((sender instanceof Player))
			      {
			    	  Player sen = (Player)sender;
			    	  sen.sendMessage(ChatColor.AQUA + prefix + ChatColor.RED +  "Unknown Command. Use /sw help for all the commands.");
			      }
			      else
			      {
			        getLogger().info(prefix + "Unknown Command.");
			      }
			    }
			    else if ((args[0].equalsIgnoreCase("rnd")) || (args[0].equalsIgnoreCase("help")) || (args[0].equalsIgnoreCase("start")) || (args[0].equalsIgnoreCase("stop")) || (args[0].equalsIgnoreCase("reload")))
			    {
			      if (args[0].equalsIgnoreCase("rnd"))
			      {
			        if ((sender instanceof Player))
			        {
			        	Player sen = (Player)sender;
			        	boolean existsblue;
			        	boolean existsred;
			             Random random = new Random();
			             // r lies in 0 to size-1 and indexes the same collection as an array; e.g.
			             // with 4 online, r is 0 to 3. A player on neither team list gets only the
			             // name line.
			             int r = random.nextInt(Bukkit.getServer().getOnlinePlayers().size());
			             Player p1 = (Player) Bukkit.getServer().getOnlinePlayers().toArray()[r];
			             sen.sendMessage("The Player is: " + p1.getName());
			             existsblue = StartGame.blue.contains(p1.getName());
			             if(existsblue){
			            	 sen.sendMessage(p1.getName()+" Is on blue team");
			             }
				             existsred = StartGame.red.contains(p1.getName());
				             if(existsred){
				            	 sen.sendMessage(p1.getName()+" Is on red team");
				             }

			   
			      
			        }
			        else
			        {
			          getLogger().info("Only in-game Players can run this command...");
			        }
			      }
 
			      
			      if (args[0].equalsIgnoreCase("help"))
			      {
			        if ((sender instanceof Player))
			        {
			          Player sen = (Player)sender;
			          sen.sendMessage(ChatColor.GOLD + "=====" + ChatColor.AQUA +  "{ Squares Warfare }" + ChatColor.GOLD +  "=====");
			          sen.sendMessage("");
			          sen.sendMessage(ChatColor.LIGHT_PURPLE + "/sw start " + ChatColor.GREEN +  "- Starts the game immediately");
			          sen.sendMessage(ChatColor.LIGHT_PURPLE + "/sw stop " + ChatColor.GREEN +  "- Stop the game immediately");
			          sen.sendMessage(ChatColor.LIGHT_PURPLE + "/sw reload " + ChatColor.GREEN +  "- Reloading the Config.yml");
			          sen.sendMessage(ChatColor.LIGHT_PURPLE + "/sw help " + ChatColor.GREEN +  "- Help menu");
			          sen.sendMessage("");
			          sen.sendMessage(ChatColor.YELLOW + "Squares Warfare - MiniGame by: Redstoner77");
			          sen.sendMessage(ChatColor.RED + "All rights reserved Redstoner77 2015");
			          sen.sendMessage(ChatColor.GOLD + "==========================");
			        }
			        else
			        {
			          getLogger().info("Only in-game Players can run this command...");
			        }
			      }
			      if (args[0].equalsIgnoreCase("start"))
			      {
			        if ((sender instanceof Player)) {
			        	// JoinPlayers makes the same check before a full-lobby start, so neither
			        	// path calls startthegame while started is nonzero.
			        	if(StartTimer.started == 0) {
			          Player sen = (Player)sender;
			          config.startthegame();
			          sen.sendMessage(ChatColor.AQUA + prefix + ChatColor.GREEN + "Starting the timer!");
			          // Only the first loaded world is cleared of weather and set to time 6000.
			          getServer().getWorlds().get(0).setStorm(false);
			          getServer().getWorlds().get(0).setThundering(false);
			          getServer().getWorlds().get(0).setTime(6000L);
			        } else {
		        	 Player sen = (Player)sender;
	       	          sen.sendMessage(ChatColor.AQUA + prefix + ChatColor.RED + "The Timer has already started...");
			          
			        }
			        }
			        else
			        {
			          getLogger().info("Only in-game Players can run this command...");
			        }
			      }
			      // Unlike start, stop does not require a Player sender, so the console can run
			      // it. It resets JoinPlayers.pnum to 0 before kicking everyone, and it returns at
			      // once.
			      if (args[0].equalsIgnoreCase("stop"))
			      {
			    	  StartTimer.fstop = 1;
			          Bukkit.getServer().broadcastMessage(ChatColor.AQUA + prefix + ChatColor.GREEN + "Stopping the game!");
			          getServer().getWorlds().get(0).setStorm(false);
			          getServer().getWorlds().get(0).setThundering(false);
			          getServer().getWorlds().get(0).setTime(6000L);
			          JoinPlayers.pnum = 0;
						for(Player ap : Bukkit.getOnlinePlayers()) {
							ap.kickPlayer(ChatColor.RED + "The Game Has been Stopped by Moderator, Sorry...");	
						}
			        return true;
			      }
			      if (args[0].equalsIgnoreCase("reload"))
			      {
			        // Config's static fields keep their old values until the next startthegame.
			        // Lobby settings are read from getConfig on each join, so they apply at once.
			        reloadConfig();
			        if ((sender instanceof Player))
			        {
			        	Player sen = (Player)sender;
			          sen.sendMessage(ChatColor.AQUA + prefix + ChatColor.GREEN + "Plugin has been reloaded.");
			        }
			        else
			        {
			          getLogger().info(prefix + "Plugin has been reloaded.");
			        }
			      }
			    }
			    else
			    {
			      if ((sender instanceof Player))
			      {
			    	  Player sen = (Player)sender;
			    	  sen.sendMessage(ChatColor.AQUA + prefix + ChatColor.RED +  "Unknown Command. Use /sw help for all the commands.");
			      }
			      else
			      {
			        getLogger().info(prefix + "Unknown Command.");
			      }
			    }
			    // Every handled /sw path returns true, so the server prints no usage text; only
			    // other command names reach return false.
			    return true;
        } else {
        	Player sen = (Player)sender;
     	  sen.sendMessage(ChatColor.AQUA + prefix + ChatColor.RED +  "You do not have enough permissions to perform this action");
     	  return true;
        }
    }
 return false;
}
}
