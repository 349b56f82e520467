// What the tests of the three Toaster plugins share: each module's test extends it, so that it starts the
// stand-in server on that module's own plugin.yml and checks what all three versions do alike.
package de.raldeno.Toaster;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public abstract class ToasterCommands {
	protected Server server;

	@Before
	public void start() throws ReflectiveOperationException {
		server = new Server("Alice@world_nether:op", "Bob", "Carol:toaster.bypass", "Dave@world_nether:toaster.toast");
	}

	protected List<String> sentTo(String name) {
		return server.senders.get(name).messages;
	}

	@Test
	public void switchesOnAndOff() throws ReflectiveOperationException {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			new Server().stop();
		} finally {
			System.setOut(console);
		}
		assertEquals(String.format("Your Toaster was switched on!%nYour Toaster was switched off!%n"), out.toString());
	}

	@Test
	public void toastStrikesTheNamedPlayerIgnoringCase() {
		server.type("Dave toast bob");
		assertEquals(1, server.strikesAt("Bob"));
		assertEquals(1, server.strikes());
	}

	@Test
	public void instatoastStrikes101Times() {
		server.type("Alice instatoast Bob");
		assertEquals(101, server.strikes());
		assertEquals(101, server.strikesAt("Bob"));
	}
}
