// Stand-in of the Bukkit server, not the real one: one world, the players, one plug-in loaded from
// its plugin.yml, and a console that reads a line at a time from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Server is an interface in Bukkit; here it is a class that also reads console lines and loads the
 * plug-in.
 */
public class Server {
	private static final List<String> PLAYER_LINES = List.of("quit", "op", "place", "break", "kill", "look", "as");
	private final World world = new World();
	private final List<Player> players = new CopyOnWriteArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Logger logger = logger("Server");
	private final Map<String, Map<String, Object>> commands = new HashMap<>();
	private final CommandSender console = new CommandSender() {
		@Override
		public boolean isOp() {
			return true;
		}

		@Override
		public void sendMessage(String message) {
			print(message);
		}
	};
	private JavaPlugin plugin;

	public Server() {
		Bukkit.setServer(this);
	}

	/** Usage: java -jar server.jar PLUGIN.jar, then console lines on standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && server.line(line)) {
		}
		server.shutdown();
	}

	/** Prints to standard output with the colour codes stripped. */
	public static void print(String text) {
		System.out.println(ChatColor.stripColor(text));
	}

	private static Logger logger(String name) {
		Logger logger = Logger.getLogger(name);
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				print("[" + name + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		return logger;
	}

	/** Reads plugin.yml through the loader, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		if (description.get("commands") != null) {
			commands.putAll((Map<String, Map<String, Object>>) description.get("commands"));
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, logger(name), new File("plugins", name));
		logger.info("Enabling " + name + " " + description.get("version"));
		plugin.onEnable();
	}

	/** Runs one console line; false once the server stops. */
	public boolean line(String line) {
		String[] words = line.trim().split(" +", 3);
		String name = words.length > 1 ? words[1] : "";
		Player player = getPlayer(name);
		if (words[0].equals("stop")) {
			stop();
			return false;
		}
		if (words[0].equals("join")) {
			if (player != null) {
				print(name + " is already online");
			} else {
				player = new Player(name, new Location(world, 0, 0, 0));
				players.add(player);
				print(name + " joined the game");
				pluginManager.callEvent(new PlayerJoinEvent(player));
			}
		} else if (!PLAYER_LINES.contains(words[0])) {
			command(console, line.trim());
		} else if (player == null) {
			print(name + " is not online");
		} else if (words[0].equals("quit")) {
			leave(player, "left the game");
		} else if (words[0].equals("op")) {
			player.setOp(true);
			print(name + " is an operator now");
		} else if (words[0].equals("place")) {
			BlockPlaceEvent event = new BlockPlaceEvent(player);
			pluginManager.callEvent(event);
			print(name + (event.isCancelled() ? " could not place the block" : " placed a block"));
		} else if (words[0].equals("break")) {
			BlockBreakEvent event = new BlockBreakEvent(player);
			pluginManager.callEvent(event);
			print(name + (event.isCancelled() ? " could not break the block" : " broke a block"));
		} else if (words[0].equals("kill")) {
			print(name + " died");
			// The death event fires before health drops to 0, and health 0 brings no respawn,
			// unlike a Bukkit server, where death follows health reaching zero.
			pluginManager.callEvent(new PlayerDeathEvent(player));
			player.setHealth(0);
		} else if (words[0].equals("look")) {
			print(name + " at " + player.getLocation() + ", " + player.getGameMode() + ", health " + player.getHealth()
					+ ", food " + player.getFoodLevel());
			print(name + " inventory " + player.getInventory());
			print(name + " sidebar " + (player.getScoreboard() == null ? "none" : player.getScoreboard()));
			print("world " + world);
		} else {
			command(player, words.length > 2 ? words[2] : "");
		}
		return true;
	}

	/** Hands a command declared in plugin.yml to the plug-in, and shows its usage when it returns false. */
	private void command(CommandSender sender, String line) {
		String[] words = line.split(" +");
		if (!commands.containsKey(words[0])) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(String.valueOf(commands.get(words[0]).get("usage")).replace("<command>", words[0]));
		}
	}

	/** Tells the plug-in while the player is still online, then removes them. */
	public void leave(Player player, String how) {
		pluginManager.callEvent(new PlayerQuitEvent(player));
		players.remove(player);
		print(player.getName() + " " + how);
	}

	public void stop() {
		if (plugin != null) {
			logger.info("Stopping the server");
			plugin.onDisable();
			plugin = null;
		}
	}

	public void shutdown() {
		stop();
		System.exit(0);
	}

	/**
	 * This takes only an exact, case-sensitive match; Bukkit's getPlayer ignores case and also
	 * accepts a name prefix.
	 */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		return null;
	}

	public Collection<Player> getOnlinePlayers() {
		return Collections.unmodifiableList(players);
	}

	/**
	 * This prints once and returns nothing; Bukkit's version sends the message to each player too
	 * and returns the number of recipients.
	 */
	public void broadcastMessage(String message) {
		print(message);
	}

	public List<World> getWorlds() {
		return List.of(world);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Logger getLogger() {
		return logger;
	}
}
