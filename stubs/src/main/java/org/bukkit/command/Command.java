// A stand-in for the Bukkit server API: only what the Toaster plugins and the stand-in server call.
package org.bukkit.command;

public record Command(String name) {
	public String getName() {
		return name;
	}
}
