// A stand-in for the game server: it does the host's part for one plugin and no more. It puts players
// online, loads plugin.yml from the class path, enables the plugin, hands it the commands typed on
// standard input, and disables it at the end of input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, World> worlds = new HashMap<>();
	/** Who may type a command, by name: each online player and the console. */
	public final Map<String, CommandSender> senders = new HashMap<>();
	private final Map<String, Map<String, String>> commands;
	private final JavaPlugin plugin;

	/** Puts one player online for each NAME[@WORLD][:op][:PERMISSION...], then loads and enables the plugin. */
	@SuppressWarnings("unchecked")
	public Server(String... players) throws ReflectiveOperationException {
		senders.put("console", new CommandSender("console", false, Set.of()));
		List<Player> online = new ArrayList<>();
		for (String player : players) {
			String[] parts = player.split(":");
			Set<String> permissions = new HashSet<>(List.of(parts).subList(1, parts.length));
			String[] name = (parts[0] + "@world").split("@");
			Player p = new Player(name[0], permissions.remove("op"), permissions,
					worlds.computeIfAbsent(name[1], World::new), new Location(10 * online.size(), 64, 0));
			online.add(p);
			senders.put(p.getName(), p);
			System.out.println(p.getName() + " stands at " + p.getLocation() + " in " + name[1]);
		}
		Bukkit.onlinePlayers = online;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	/** Runs one typed line: SENDER COMMAND [ARGS...]. */
	public void type(String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = senders.get(words[0]);
		if (sender == null || words.length < 2) {
			System.out.println("Type SENDER COMMAND [ARGS...], where SENDER is an online player or console");
			return;
		}
		String label = words[1], name = label.toLowerCase();
		Map<String, String> command = commands.get(name);
		if (command == null) {
			sender.sendMessage("Unknown command: " + label);
		} else if (!plugin.onCommand(sender, new Command(name), label,
				Arrays.copyOfRange(words, 2, words.length))) {
			sender.sendMessage(command.get("usage").replace("<command>", label));
		}
	}

	/** How often lightning struck, in all worlds. */
	public int strikes() {
		return worlds.values().stream().mapToInt(w -> w.strikes.size()).sum();
	}

	/** How often lightning struck where this online player stands, in the player's own world. */
	public int strikesAt(String player) {
		Player p = (Player) senders.get(player);
		return Collections.frequency(p.getWorld().strikes, p.getLocation());
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws ReflectiveOperationException, IOException {
		Server server = new Server(args);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			server.type(line);
		}
		server.stop();
	}
}
