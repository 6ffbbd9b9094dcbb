package com.pribera.SafeVoid;

import com.pribera.SafeVoid.Commands.ToggleCommand;
import com.pribera.SafeVoid.Listeners.VoidFallEvent;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SafeVoid extends JavaPlugin {

    @Override
    public void onEnable(){
        //Registers ToggleCommand command.
        getCommand("safevoid").setExecutor(new ToggleCommand(this));

        //Registers VoidFallEvent listener.
        Bukkit.getServer().getPluginManager().registerEvents(new VoidFallEvent(this),this);

        //Sends message in the console
        Bukkit.getServer().getLogger().info("SafeVoid Enabled");

        // Keys from the bundled config.yml fill any missing from the loaded config;
        // saveDefaultConfig writes the file only when none exists yet.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
    }

    @Override
    public void onDisable(){
        //Sends message in the console
        Bukkit.getServer().getLogger().info("SafeVoid Shutdown");
    }

    //list of people who have already toggled safevoid.
    public ArrayList<String> safe = new ArrayList<>();

    //Returns the list of safe people.
    public ArrayList<String> getSafe(){
        // Returns the live list itself, so callers' changes affect the listener; entries are
        // player UUID strings.
        return safe;
    }
}
