/*
 * Checks the first plugin's chat replies on top of the shared checks. Every reply starts with a
 * green "[Toaster] " tag followed by white text, and refusals add red after it. A toastall skips
 * players holding toaster.bypass.
 */
package de.raldeno.Toaster;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.ChatColor;
import org.junit.Test;

public class ToasterTest extends ToasterCommands {
	/**
	 * ChatColor prints as the section sign plus its code letter, so every expected line starts
	 * with this exact tag.
	 */
	private static final String PREFIX = ChatColor.GREEN + "[Toaster] " + ChatColor.WHITE;

	@Override
	@Test
	public void toastStrikesTheNamedPlayerIgnoringCase() {
		super.toastStrikesTheNamedPlayerIgnoringCase();
		// The reply repeats the name as typed, "bob", while the strike landed on the online player
		// Bob.
		assertEquals(List.of(PREFIX + "You have successfully toasted bob!"), sentTo("Dave"));
	}

	@Test
	public void toastRefusals() {
		// Carol holds toaster.bypass, Zed is not online, two names is a wrong count, and Bob has
		// neither op nor a permission.
		server.type("Alice toast Carol");
		server.type("Alice toast Zed");
		server.type("Alice toast Bob Carol");
		server.type("Bob toast Alice");
		assertEquals(0, server.strikes());
		assertEquals(List.of(PREFIX + "Player Carol has bypassed the toasting process!",
				PREFIX + "Player Zed could not be found on this server!",
				PREFIX + ChatColor.RED + "More or less than one argument!"), sentTo("Alice"));
		assertEquals(List.of(PREFIX + ChatColor.RED + "You don't have the permissions for that!"), sentTo("Bob"));
	}

	@Override
	@Test
	public void instatoastStrikes101Times() {
		super.instatoastStrikes101Times();
		assertEquals(List.of(PREFIX + "You have successfully instatoasted Bob!"), sentTo("Alice"));
	}

	@Test
	public void toastallStrikesEachPlayerWithoutBypass() {
		server.type("Alice toastall");
		// Carol, holding toaster.bypass, is the only one left unstruck, and Alice strikes herself
		// too.
		assertEquals(List.of(1, 1, 0, 1), List.of(server.strikesAt("Alice"), server.strikesAt("Bob"),
				server.strikesAt("Carol"), server.strikesAt("Dave")));
		assertEquals(List.of(PREFIX + "You have successfully toasted all players!",
				PREFIX + "But some players have bypassed the toasting process!"), sentTo("Alice"));
	}

	@Test
	public void consoleIsSentTheUsage() {
		server.type("console toast Bob");
		assertEquals(0, server.strikes());
		// The bare usage line means onCommand returned false for the console, and the server
		// filled "toast" into plugin.yml's usage.
		assertEquals(List.of("/toast <player>"), sentTo("console"));
	}
}
