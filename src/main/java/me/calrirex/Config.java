package me.calrirex;

public class Config {
	public FirstPlugin configg;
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
	
	this.configg = plugin;
	
}
	/**
	 * Copies the start delay and the red, blue and spectator coordinates into static fields that
	 * other classes read, then starts the countdown thread. Values are read again on every call.
	 */
	public void startthegame() { 
		
        TimeToStart = configg.getConfig().getInt("TimeToStart");
         RedX = configg.getConfig().getInt("RedX");
         RedY = configg.getConfig().getInt("RedY");
         RedZ = configg.getConfig().getInt("RedZ");
         BlueX = configg.getConfig().getInt("BlueX");
         BlueY = configg.getConfig().getInt("BlueY");
         BlueZ = configg.getConfig().getInt("BlueZ");
         SpecX = configg.getConfig().getInt("SpecX");
         SpecY = configg.getConfig().getInt("SpecY");
         SpecZ = configg.getConfig().getInt("SpecZ");

		// Both /sw start and a full lobby start the countdown here.
		new Thread(new StartTimer()).start();



	}public void setloc() {


	}

}
