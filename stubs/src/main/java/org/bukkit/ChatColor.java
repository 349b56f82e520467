// A stand-in for the Bukkit server API: only what the Toaster plugins and the stand-in server call.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), WHITE('f'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
