/*
 * Handles three player-only commands by striking lightning at online players' locations. toast
 * hits a named player, instatoast hits a named player repeatedly, and toastall hits everyone
 * online. Each command needs its own permission or operator status, and the argument count decides
 * the boolean returned to Bukkit.
 */
package de.raldeno.Toaster;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Toaster extends JavaPlugin {
	@Override
	public void onDisable() {
		System.out.println("Your Toaster was switched off!");
	}

	@Override
	public void onEnable() {
		System.out.println("Your Toaster was switched on!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel,
			String[] args) {
		// Stays false for console senders, wrong argument counts and denied permissions, so a
		// denied player gets the red message and also a false return.
		boolean success = false;
		// Console and other non-player senders get null here; only the player branch below reads p,
		// so it is non-null there.
		Player p = sender instanceof Player ? (Player) sender : null;
		
		//PLAYERS//
		if(sender instanceof Player){	
				//Toast
				if(cmd.getName().equalsIgnoreCase("toast")){
					if(p.hasPermission("toaster.toast")||p.isOp()){
						if(args.length==1){
							String playerName = args[0];
							
							for(Player playerToToast : Bukkit.getOnlinePlayers()){
								// Names match case-insensitively. An unknown or offline name
								// strikes nobody, yet the command still returns true and gives no
								// feedback.
								if(playerToToast.getName().equalsIgnoreCase(playerName)){
									playerToToast.getWorld().strikeLightning(playerToToast.getLocation());									
								}
							}
							success = true;
						}
						else{
							success = false;
						}
					}
					else{
						p.sendMessage(ChatColor.RED+"You don't have the permissions for that!");
					}
				}
				
				//InstaToast
				if(cmd.getName().equalsIgnoreCase("instatoast")){
					if(p.hasPermission("toaster.instatoast")||p.isOp()){
						if(args.length==1){
							String playerName = args[0];
							
							for(Player playerToToast : Bukkit.getOnlinePlayers()){
								if(playerToToast.getName().equalsIgnoreCase(playerName)){
									int duration = 100;
									int count;
									
									// The bound is inclusive, so with duration 100 the count runs
									// from 0 to 100 and makes 101 strikes at one location within a
									// single command call.
									for(count = 0;count<=duration;count++){
										playerToToast.getWorld().strikeLightning(playerToToast.getLocation());
									}
									count=0;									
								}
							}							
							success = true;
						}
						else{
							success = false;
						}
					}
					else{
						p.sendMessage(ChatColor.RED+"You don't have the permissions for that!");
					}
				}
				
				//ToastAll
				if(cmd.getName().equalsIgnoreCase("toastall")){
					if(p.hasPermission("toaster.toastall")||p.isOp()){
						// toastall takes no arguments and returns false if any are given. The loop
						// includes the sender, who is an online player.
						if(args.length==0){
							for(Player actualPlayerToToast : Bukkit.getOnlinePlayers()){
								actualPlayerToToast.getWorld().strikeLightning(actualPlayerToToast.getLocation());
							}
							success = true;
						}
						else{
							success = false;
						}
					}
					else{
						p.sendMessage(ChatColor.RED+"You don't have the permissions for that!");
					}
				}
			}
		//END OF PLAYERS//
		return success;
	}
}
