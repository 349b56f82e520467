/*
 * A Bukkit plugin that handles three player-only commands, toast, instatoast and toastall, each of
 * which strikes lightning at target players' locations. onCommand matches the command name, then
 * checks the sender's permission node or operator status, then the argument count, and only then
 * loops over online players. Players holding toaster.bypass are not struck, and the sender is told
 * about them.
 */
package de.raldeno.Toaster;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Toaster extends JavaPlugin {
	/**
	 * Prefix put before every chat reply: a green tag, then white text.
	 */
	String stdPreCol = ChatColor.GREEN + "[Toaster] " + ChatColor.WHITE;

	@Override
	public void onDisable() {
		System.out.println("Your Toaster was switched off!");
	}

	@Override
	public void onEnable() {
		System.out.println("Your Toaster was switched on!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Stays false when the sender is not a Player or the name matches none of the three
		// commands, so Bukkit treats the command as unhandled.
		boolean success = false;

		if(sender instanceof Player) {
			Player player = (Player) sender;

			if(cmd.getName().equalsIgnoreCase("toast")) {
				if(player.hasPermission("toaster.toast") || player.isOp()) {
					if(args.length == 1) {
						String playerName = args[0];
						boolean playerWasFound = false;
						boolean playerHasBypassed = false;

						// Names are compared ignoring case, and the loop does not stop at the
						// first match, so every matching online player is handled.
						for(Player playerToToast: Bukkit.getOnlinePlayers()) {
							if(playerToToast.getName().equalsIgnoreCase(playerName)) {
								if(!playerToToast.hasPermission("toaster.bypass")) {
									playerToToast.getWorld().strikeLightning(playerToToast.getLocation());
								
								} else {
									playerHasBypassed = true;
								}
								
								playerWasFound = true;
							}
						}

						if(playerWasFound) {
							if(!playerHasBypassed) {
								player.sendMessage(stdPreCol + "You have successfully toasted " + playerName + "!");
							
							} else {
								player.sendMessage(stdPreCol + "Player " + playerName + " has bypassed the toasting process!");
							}
						
						} else {
							player.sendMessage(stdPreCol + "Player " + playerName + " could not be found on this server!");
						}
					
					} else {
						player.sendMessage(stdPreCol + ChatColor.RED + "More or less than one argument!");
					}
					
					// Set even when the argument count was wrong, because the error message has
					// already been sent to the sender.
					success = true;
				
				} else {
					player.sendMessage(stdPreCol + ChatColor.RED + "You don't have the permissions for that!");
					success = true;
				} 
			}

			if(cmd.getName().equalsIgnoreCase("instatoast")) {
				if(player.hasPermission("toaster.instatoast") || player.isOp()) {
					if(args.length == 1) {
						String playerName = args[0];
						boolean playerWasFound = false;
						boolean playerHasBypassed = false;

						for(Player playerToToast: Bukkit.getOnlinePlayers()) {
							if(playerToToast.getName().equalsIgnoreCase(playerName)) {
								// i runs from 0 to 100 inclusive, so there are 101 strikes per
								// matching player. The bypass check repeats on each pass, so a
								// bypassing player only sets the flag.
								for(int i = 0; i <= 100; i++) {
									if(!playerToToast.hasPermission("toaster.bypass")) {
										playerToToast.getWorld().strikeLightning(playerToToast.getLocation());
									
									} else {
										playerHasBypassed = true;
									}
								}
								
								playerWasFound = true;
							}
						}
						
						if(playerWasFound) {
							// The flag is set if any matching player bypassed, and then no success
							// message is sent.
							if(!playerHasBypassed) {
								player.sendMessage(stdPreCol + "You have successfully instatoasted " + playerName + "!");
							
							} else {
								player.sendMessage(stdPreCol + "Player " + playerName + " has bypassed the instatoasting process!");
							}
						
						} else {
							player.sendMessage(stdPreCol + "Player " + playerName + " could not be found on this server!");
						}
					
					} else {
						player.sendMessage(stdPreCol + ChatColor.RED + "More or less than one argument!");
					}
					
					success = true;
				
				} else {
					player.sendMessage(stdPreCol + ChatColor.RED + "You don't have the permissions for that!");
					success = true;
				} 
			}
			
			if(cmd.getName().equalsIgnoreCase("toastall")) {
				if(player.hasPermission("toaster.toastall") || player.isOp()) {
					if(args.length == 0) {
						boolean playerHasBypassed = false;

						// The sender is included too, and is struck unless they hold the bypass
						// permission.
						for(Player actualPlayerToToast: Bukkit.getOnlinePlayers()) {
							if(!actualPlayerToToast.hasPermission("toaster.bypass")) {
								actualPlayerToToast.getWorld().strikeLightning(actualPlayerToToast.getLocation());
							
							} else {
								playerHasBypassed = true;
							}
						}
						
						// Sent whenever the loop ran, even if every online player bypassed.
						player.sendMessage(stdPreCol + "You have successfully toasted all players!");
						
						if(playerHasBypassed) {
							player.sendMessage(stdPreCol + "But some players have bypassed the toasting process!");
						}
					
					} else {
						// Any argument at all rejects toastall, since it only accepts exactly
						// zero.
						player.sendMessage(stdPreCol + ChatColor.RED + "More than no arguments!");
					}
					
					success = true;
				
				} else {
					player.sendMessage(stdPreCol + ChatColor.RED + "You don't have the permissions for that!");
					success = true;
				} 
			}
		}
		
		return success;
	}
}
