// Bukkit stand-in; a player lists what it was sent and where it went.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.event.entity.EntityDamageEvent;

public class Player extends ArrayList<Object> implements CommandSender {
    public final UUID id = UUID.randomUUID();
    public boolean op;
    public EntityDamageEvent lastDamageCause;

    public UUID getUniqueId(){ return id; }
    public boolean hasPermission(String node){ return op; }
    public EntityDamageEvent getLastDamageCause(){ return lastDamageCause; }
    public void sendMessage(String message){ add(message); }
    public boolean teleport(Location location){ return add(location); }

    public boolean performCommand(String line){
        var command = Bukkit.getServer().commands.get(line);
        // The whole line must match a command name and args are always empty, whereas Bukkit
        // splits off the arguments.
        return command == null ? add("Unknown command") : command.executor.onCommand(this, command, line, new String[0]);
    }
}
