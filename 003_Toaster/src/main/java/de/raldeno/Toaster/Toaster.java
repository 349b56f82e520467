/*
 * Bukkit plugin with two player-only commands, toast and instatoast, that strike lightning at each
 * online player whose name matches the single argument, ignoring case. The enable and disable
 * hooks only print to standard output. Either command is allowed by its own permission node or by
 * operator status.
 */
package de.raldeno.Toaster;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Toaster extends JavaPlugin
{
	
	@Override
	public void onDisable()
	{
		System.out.println("Your Toaster was switched off!");
	}
	
	@Override
	public void onEnable()
	{
		System.out.println("Your Toaster was switched on!");
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)
	{
		// Stays false for console senders, denied players and any argument count other than one,
		// so Bukkit also shows the command's usage text.
		boolean success = false;
		
		if (sender instanceof Player)
		{
			Player p = (Player) sender;
			
			if (cmd.getName().equalsIgnoreCase("toast"))
			{
				if (!p.hasPermission("toaster.toast") && !p.isOp())
				{
					p.sendMessage(ChatColor.RED + "YOU DO NOT HAVE PERMISSIONS FOR THAT!");
				}
				else if (args.length == 1)
				{
					String playerName = args[0];
					
					for (Player playerToToast : Bukkit.getOnlinePlayers())
					{
						if (playerToToast.getName().equalsIgnoreCase(playerName))
						{
							playerToToast.getWorld().strikeLightning(playerToToast.getLocation());
						}
					}
					// Set even when no online player matched the name.
					success = true;
				}
				else
				{
					success = false;
				}
			}
			if (cmd.getName().equalsIgnoreCase("instatoast"))
			{
				if (!p.hasPermission("toaster.instatoast") && !p.isOp())
				{
					p.sendMessage(ChatColor.RED + "YOU DO NOT HAVE PERMISSIONS FOR THAT!");
				}
				else if (args.length == 1)
				{
					String playerName = args[0];
					
					for (Player playerToToast : Bukkit.getOnlinePlayers())
					{
						if (playerToToast.getName().equalsIgnoreCase(playerName))
						{
							int duration = 100;
							int counter = 0;
							// Counter runs from 0 through 100 inclusive, so 101 strikes land at
							// once on the target's location.
							while (counter <= duration)
							{
								playerToToast.getWorld().strikeLightning(playerToToast.getLocation());
								counter = counter + 1;
							}
							counter = 0;
						}
					}
					success = true;
				}
				else
				{
					success = false;
				}
			}
		}
		
		return success;
	}
	
}
