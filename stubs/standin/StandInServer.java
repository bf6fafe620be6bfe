// Stand-in for a Minecraft server with one world, printing each message and change; main is the console.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, World {
	final Map<String, Online> players = new LinkedHashMap<>();
	private final List<Consumer<Object>> handlers = new ArrayList<>();
	private final File pluginsFolder;
	private final PrintStream out;
	private Map<String, PluginCommand> commands = new HashMap<>();
	private Location spawn = new Location(this, 0, 64, 0);
	private boolean stopped;
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("[console] " + ChatColor.stripColor(message));
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public StandInServer(File pluginsFolder, PrintStream out) {
		this.pluginsFolder = pluginsFolder;
		this.out = out;
		Bukkit.setServer(this);
		enable();
	}

	@SuppressWarnings("unchecked")
	private void enable() {
		ClassLoader loader = getClass().getClassLoader();
		try {
			Map<String, Object> yml = (Map<String, Object>) yaml(loader.getResourceAsStream("plugin.yml"));
			((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> commands.put(name, new PluginCommand(name, c.get("usage"))));
			String name = yml.get("name").toString();
			File folder = new File(pluginsFolder, name), file = new File(folder, "config.yml");
			JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main").toString()).newInstance();
			plugin.init(new PluginDescriptionFile(name, yml.get("version").toString()), folder, commands,
					new FileConfiguration(yaml(file.exists() ? new FileInputStream(file) : null), yaml(loader.getResourceAsStream("config.yml"))),
					new Logger(name, null) {
						@Override
						public void log(LogRecord record) {
							print(record.getLevel() + " [" + name + "] " + record.getMessage());
						}
					});
			plugin.onEnable();
			print("enabled " + name);
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<?, ?> yaml(InputStream in) throws IOException {
		try (InputStream yaml = in) {
			Map<?, ?> map = yaml == null ? null : new Yaml().load(yaml);
			return map == null ? new HashMap<>() : map;
		}
	}

	void print(String line) {
		out.println(line);
	}

	static String at(Location l) {
		return l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ();
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
		}
		return command != null;
	}

	public void join(String name, double x, double y, double z, String... permissions) {
		Online player = new Online(name, new Location(this, x, y, z), new HashSet<>(Arrays.asList(permissions)));
		players.put(name, player);
		fire(new PlayerJoinEvent(player));
	}

	public InventoryClickEvent click(String name, int slot) {
		Online player = players.get(name);
		return fire(new InventoryClickEvent(player, player.open, slot));
	}

	private <E> E fire(E event) {
		new ArrayList<>(handlers).forEach(handler -> handler.accept(event));
		return event;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(event -> {
					try {
						if (method.getParameterTypes()[0].isInstance(event)) {
							method.invoke(listener, event);
						}
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				});
			}
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public int broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		return players.size();
	}

	/**
	 * Case-sensitive map lookup; Bukkit's getPlayerExact ignores case.
	 */
	public Player getPlayerExact(String name) {
		return players.get(name);
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	/**
	 * Only prints; no whitelist is kept or enforced, unlike Bukkit.
	 */
	public void setWhitelist(boolean value) {
		print("whitelist: " + value);
	}

	/**
	 * Enables a new plugin instance and never disables the old one; Bukkit's reload disables every
	 * plugin first.
	 */
	public void reload() {
		print("reload");
		handlers.clear();
		enable();
	}

	public void shutdown() {
		// Only prints and sets the flag that main's loop checks; Bukkit stops the whole server.
		print("stop");
		stopped = true;
	}

	/**
	 * Ignores the owner and accepts any size; Bukkit requires a multiple of 9.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Menu(new ItemStack[size], title);
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public boolean setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z);
		print("spawn set to " + at(spawn));
		return true;
	}

	class Online implements Player {
		private final String name;
		private final Set<String> permissions;
		private Location location;
		private boolean op;
		Inventory open;

		Online(String name, Location location, Set<String> permissions) {
			this.name = name;
			this.location = location;
			this.permissions = permissions;
		}

		private void change(String what, Object value) {
			print(name + " " + what + ": " + value);
		}

		public String getName() {
			return name;
		}

		public void sendMessage(String message) {
			print("[" + name + "] " + ChatColor.stripColor(message));
		}

		public boolean hasPermission(String permission) {
			return op || permissions.contains(permission);
		}

		public Location getLocation() {
			return location;
		}

		public World getWorld() {
			return StandInServer.this;
		}

		public boolean teleport(Location to) {
			location = to;
			change("teleported to", at(to));
			return true;
		}

		/**
		 * Returns null, where Bukkit returns the opened view.
		 */
		public InventoryView openInventory(Inventory inventory) {
			open = inventory;
			change("opened", inventory);
			return null;
		}

		public void setOp(boolean value) {
			op = value;
			change("op", value);
		}

		/**
		 * Game mode, flight and health are only printed here, never stored.
		 */
		public void setGameMode(GameMode mode) {
			change("game mode", mode);
		}

		public void setAllowFlight(boolean flight) {
			change("allow flight", flight);
		}

		/**
		 * No range check; Bukkit rejects health below 0 or above the maximum.
		 */
		public void setHealth(double health) {
			change("health", health);
		}

		/**
		 * Fixed at 20, the default maximum for a Bukkit player.
		 */
		public double getMaxHealth() {
			return 20;
		}

		public void setWhitelisted(boolean value) {
			change("whitelisted", value);
		}

		public void kickPlayer(String message) {
			players.remove(name);
			change("kicked", message);
		}
	}

	static class Menu implements Inventory {
		private final ItemStack[] items;
		private final String name;

		Menu(ItemStack[] items, String name) {
			this.items = items;
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public ItemStack getItem(int index) {
			return items[index];
		}

		public void setItem(int index, ItemStack item) {
			items[index] = item;
		}

		@Override
		public String toString() {
			String text = ChatColor.stripColor(name);
			for (int i = 0; i < items.length; i++) {
				if (items[i] != null) {
					text += "\n  " + i + " " + items[i].getType() + " " + ChatColor.stripColor(items[i].getItemMeta().getDisplayName());
				}
			}
			return text;
		}
	}

	public static class Meta implements ItemMeta {
		private String displayName;

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String name) {
			displayName = name;
		}
	}

	public static void main(String[] args) throws IOException {
		StandInServer server = new StandInServer(new File(args.length > 0 ? args[0] : "plugins"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; !server.stopped && (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			try {
				if (w[0].equals("join")) {
					server.join(w[1], Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Arrays.copyOfRange(w, 5, w.length));
				} else if (w[0].equals("click")) {
					server.click(w[1], Integer.parseInt(w[2]));
				} else {
					server.dispatchCommand(w[0].equals("console") ? server.console : server.players.get(w[0]), String.join(" ", Arrays.copyOfRange(w, 1, w.length)));
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
