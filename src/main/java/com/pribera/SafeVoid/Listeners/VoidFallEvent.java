package com.pribera.SafeVoid.Listeners;

import com.pribera.SafeVoid.SafeVoid;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class VoidFallEvent implements Listener {

    private SafeVoid main;

    public VoidFallEvent(SafeVoid main){
        this.main = main;
    }

    //Messages players who died in the void: a reminder if they have the permission node, otherwise a no-permission message.
    @EventHandler
    public void onVoidDeath(PlayerDeathEvent event){
        // The last damage cause may be null, so such deaths get no message.
        EntityDamageEvent ed = event.getEntity().getLastDamageCause();
        if(ed == null) {
            return;
        }
        if(ed.getCause().equals(EntityDamageEvent.DamageCause.VOID)) {
            // The reminder goes to players with the permission, since they could have toggled
            // SafeVoid.
            if(event.getEntity().hasPermission(main.getConfig().getString("Permission-Node"))){
                // The literal string "null" in the config turns this message off.
                if(!main.getConfig().getString("Forgot-To-Enable-SafeVoid").equals("null")) {
                    event.getEntity().sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Forgot-To-Enable-SafeVoid")));
                }
            }else{
                if(!main.getConfig().getString("NoPermission-Death-Message").equals("null")) {
                    event.getEntity().sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("NoPermission-Death-Message")));
                }
            }
        }
    }


    //listens for EntityDamageEvent's, specifically if they are from void damage.
    //Cancels void damage and teleports safevoided players to spawn or their island.
    @EventHandler
    public void onVoidFallEvent(EntityDamageEvent event){
        //Makes sure the event entity is a player
        if(event.getEntity() instanceof Player){
            //Makes sure the cause of damage was from the void.
            if(event.getCause().equals(EntityDamageEvent.DamageCause.VOID)){
                //Makes sure the player is in the safe toggle list.
                if(main.getSafe().contains(event.getEntity().getUniqueId().toString())) {
                    // Cancelling only stops the damage; if no teleport follows, the player keeps
                    // falling and this event fires again.
                    event.setCancelled(true);
                    //If Teleport To Spawn is true
                    if(main.getConfig().getBoolean("Teleport-To-Spawn")) {
                        // Coordinates are read as whole numbers, so Spawn-X 10 lands at exactly
                        // 10.0, the block's corner, not its centre.
                        event.getEntity().teleport(new Location(Bukkit.getWorld(main.getConfig().getString("Spawn-World")), main.getConfig().getInt("Spawn-X"), main.getConfig().getInt("Spawn-Y"), main.getConfig().getInt("Spawn-Z")));
                    }else{
                        //if Teleport To Island is true
                        if(main.getConfig().getBoolean("Teleport-To-Island")){
                            //Forces the player to perform the command given in the config.yml.
                            ((Player) event.getEntity()).performCommand(main.getConfig().getString("Teleport-To-Island-Command"));
                        }
                    }
                    //If Saved-Message is not "null"
                    if(!main.getConfig().getString("Saved-Message").equals("null")) {
                        //Sends the message saying that player has been saved, or no message if set to "null".
                        //Color codes are allowed with "&".
                        event.getEntity().sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Saved-Message")));
                    }
                }
            }
        }
    }
}
