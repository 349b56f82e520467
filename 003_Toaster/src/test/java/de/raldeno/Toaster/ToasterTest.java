/*
 * Checks that the third plugin refuses instatoast to Bob, who has neither op nor a permission,
 * with an upper-case red message and no strike.
 */
package de.raldeno.Toaster;

import static org.junit.Assert.assertEquals;

import org.bukkit.ChatColor;
import org.junit.Test;

public class ToasterTest extends ToasterCommands {
	@Test
	public void playerWithoutPermissionIsRefused() {
		server.type("Bob instatoast Alice");
		assertEquals(0, server.strikes());
		assertEquals(ChatColor.RED + "YOU DO NOT HAVE PERMISSIONS FOR THAT!", sentTo("Bob").get(0));
	}
}
