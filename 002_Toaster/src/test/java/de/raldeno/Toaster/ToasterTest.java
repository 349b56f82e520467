/*
 * Checks the second plugin. A toastall strikes every online player, bypass or not. A wrong
 * argument count makes the server send plugin.yml's usage lines.
 */
package de.raldeno.Toaster;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.ChatColor;
import org.junit.Test;

public class ToasterTest extends ToasterCommands {
	@Test
	public void toastallStrikesEachOnlinePlayer() {
		server.type("Alice toastall");
		// Carol holds toaster.bypass yet is still struck once.
		assertEquals(List.of(1, 1, 1, 1), List.of(server.strikesAt("Alice"), server.strikesAt("Bob"),
				server.strikesAt("Carol"), server.strikesAt("Dave")));
	}

	@Test
	public void wrongArgumentCountIsSentTheUsage() {
		server.type("Alice toast");
		server.type("Alice toastall Bob");
		assertEquals(0, server.strikes());
		assertEquals(List.of("/toast <player>", "/toastall"), sentTo("Alice"));
	}

	@Test
	public void playerWithoutPermissionIsRefused() {
		server.type("Bob toast Alice");
		assertEquals(0, server.strikes());
		// The refusal has no "[Toaster]" tag, and only the first message is checked.
		assertEquals(ChatColor.RED + "You don't have the permissions for that!", sentTo("Bob").get(0));
	}
}
