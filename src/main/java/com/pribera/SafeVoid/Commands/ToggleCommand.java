/*
 * Toggles SafeVoid protection for the player running the command. A player with the configured
 * permission node has their UUID string removed from or added to the plugin's safe set. Any
 * player, with or without the node, is then sent the matching configured message after '&' colour
 * codes are translated.
 */
package com.pribera.SafeVoid.Commands;

import com.pribera.SafeVoid.SafeVoid;

import org.bukkit.ChatColor;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class ToggleCommand implements CommandExecutor {

    private SafeVoid main;

    public ToggleCommand(SafeVoid main){
        this.main = main;
    }

    //Toggles SafeVoid for players with the permission.
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if(!(sender instanceof Player player)){
            sender.sendMessage("Only players can toggle SafeVoid.");
            return true;
        }
        String id = player.getUniqueId().toString();
        String message;
        if(!player.hasPermission(main.getConfig().getString("Permission-Node"))){
            message = "NoPermission-Message";
        }else if(main.getSafe().remove(id)){
            message = "Disabled-Message";
        }else{
            main.getSafe().add(id);
            message = "Enabled-Message";
        }
        // A message whose configured value is the text null is not sent.
        if(!main.getConfig().getString(message).equals("null")){
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString(message)));
        }
        return true;
    }
}
