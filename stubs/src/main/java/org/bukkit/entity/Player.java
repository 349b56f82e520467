// A stand-in for the Bukkit server API: only what the Toaster plugins and the stand-in server call.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final World world;
	private final Location location;

	public Player(String name, boolean op, Set<String> permissions, World world, Location location) {
		super(name, op, permissions);
		this.world = world;
		this.location = location;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}
}
