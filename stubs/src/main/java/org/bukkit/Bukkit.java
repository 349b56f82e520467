// A stand-in for the Bukkit server API: only what the Toaster plugins and the stand-in server call.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {
	/** The players online, set by the server that runs. */
	static List<Player> onlinePlayers = List.of();

	public static List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}
}
