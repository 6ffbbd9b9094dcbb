// Bukkit stand-in; the server does its config I/O.
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public class JavaPlugin {
    public Map<String, Object> config, defaults;
    public boolean saveDefault;

    public void onEnable(){}
    public void onDisable(){}
    public Command getCommand(String name){ return Bukkit.getServer().commands.get(name); }
    public JavaPlugin getConfig(){ return this; }
    public JavaPlugin options(){ return this; }
    public void copyDefaults(boolean copy){ if(copy) defaults.forEach(config::putIfAbsent); }
    /**
     * A missing key gives the text null here, unlike Bukkit, which returns null.
     */
    public String getString(String key){ return "" + config.get(key); }
    public boolean getBoolean(String key){ return (boolean) config.get(key); }
    public int getInt(String key){ return (int) config.get(key); }
    public void saveDefaultConfig(){ saveDefault = true; }
}
