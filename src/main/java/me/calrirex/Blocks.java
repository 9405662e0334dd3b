/*
 * Cancels block placing and breaking by any player who is not an operator, and tells that player
 * why. Operators skip the check entirely, so they get no message and the event goes ahead. The
 * constructor registers the listener with the plugin manager, so creating the object is all the
 * wiring it needs.
 */
package me.calrirex;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class Blocks implements Listener {
    FirstPlugin plugin;
     String prefix = "[SW] ";
     
     public Blocks(FirstPlugin plugin) {
         plugin.getServer().getPluginManager().registerEvents(this, plugin);
         this.plugin = plugin;
     }
	
    
    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e)
    {
        Player player = e.getPlayer();
        if(!player.isOp())
        {
        	// The message is sent before the event is cancelled; the order does not matter here,
        	// since both only act on this one event.
        	player.sendMessage(ChatColor.AQUA + prefix + ChatColor.DARK_RED +  "You are can't place any blocks here, sorry.");
            e.setCancelled(true);
        }
    }
    @EventHandler
    public void onBlockBreak(BlockBreakEvent e)
    {
        Player player = e.getPlayer();
        if(!player.isOp())
        {
        	player.sendMessage(ChatColor.AQUA + prefix + ChatColor.DARK_RED + "You are can't break this block, sorry.");
            e.setCancelled(true);
        }
    }
    
}
