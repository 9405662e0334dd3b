/*
 * Copies the countdown, team spawn and spectator settings from the plugin's config into static
 * fields that EndGame and others read, then starts a StartTimer thread. The fields are static, so
 * each call overwrites what every reader sees, and they stay 0 until startthegame first runs.
 */
package me.calrirex;

public class Config {
	public FirstPlugin plugin;
public static int TimeToStart;
public static int RedX;
public static int RedY;
public static int RedZ;
public static int BlueX;
public static int BlueY;
public static int BlueZ;
public static int SpecX;
public static int SpecY;
public static int SpecZ;
public Config(FirstPlugin plugin) {
	
	this.plugin = plugin;
	
}
	public void startthegame() { 
		
        // The values are read at start time rather than in the constructor, so a /sw reload takes
        // effect at the next start.
        TimeToStart = plugin.getConfig().getInt("TimeToStart");
         RedX = plugin.getConfig().getInt("RedX");
         RedY = plugin.getConfig().getInt("RedY");
         RedZ = plugin.getConfig().getInt("RedZ");
         BlueX = plugin.getConfig().getInt("BlueX");
         BlueY = plugin.getConfig().getInt("BlueY");
         BlueZ = plugin.getConfig().getInt("BlueZ");
         SpecX = plugin.getConfig().getInt("SpecX");
         SpecY = plugin.getConfig().getInt("SpecY");
         SpecZ = plugin.getConfig().getInt("SpecZ");

		// Both /sw start and a full lobby start the countdown here.
		new Thread(new StartTimer()).start();



	}public void setloc() {


	}

}
