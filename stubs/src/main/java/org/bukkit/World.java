// A stand-in for the Bukkit server API: only what the Toaster plugins and the stand-in server call.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {
	private final String name;
	/** Every location struck, in order. */
	public final List<Location> strikes = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public void strikeLightning(Location location) {
		strikes.add(location);
		System.out.println("Lightning struck at " + location + " in " + name);
	}
}
