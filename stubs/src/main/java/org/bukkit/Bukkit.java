// Stand-in for a Minecraft server and Bukkit's entry point.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    static Bukkit server;
    public final Map<String, Command> commands = new HashMap<>();
    final Map<String, Player> players = new HashMap<>();
    final List<Listener> listeners = new ArrayList<>();

    public static Bukkit getServer(){ return server; }
    /**
     * This returns the name itself, unlike Bukkit, which returns a World or null.
     */
    public static String getWorld(String name){ return name; }
    public Bukkit getPluginManager(){ return this; }
    public Logger getLogger(){ return Logger.getGlobal(); }
    public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }

    public static <T> T callEvent(T event) throws Exception {
        for(var listener : server.listeners) for(var method : listener.getClass().getDeclaredMethods())
            if(method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
        return event;
    }

    public static JavaPlugin load() throws Exception {
        server = new Bukkit();
        var yaml = new Yaml();
        Map<String, Object> yml = yaml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        for(var command : ((Map<?, ?>) yml.get("commands")).keySet()) server.commands.put("" + command, new Command());
        var plugin = (JavaPlugin) Class.forName("" + yml.get("main")).getConstructor().newInstance();
        var file = new File("plugins/" + yml.get("name") + "/config.yml");
        plugin.defaults = yaml.load(Bukkit.class.getResourceAsStream("/config.yml"));
        plugin.config = file.exists() ? yaml.load(new FileInputStream(file)) : new HashMap<>();
        plugin.onEnable();
        file.getParentFile().mkdirs();
        if(plugin.saveDefault && !file.exists()) Bukkit.class.getResourceAsStream("/config.yml").transferTo(new FileOutputStream(file));
        return plugin;
    }

    public static Player play(String line) throws Exception {
        var words = line.split(" ", 2);
        var player = server.players.computeIfAbsent(words[0], name -> new Player());
        if(words[1].equals("op")) player.op = true;
        else if(words[1].startsWith("/")) player.performCommand(words[1].substring(1));
        else if(!callEvent(player.lastDamageCause = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(words[1]))).cancelled)
            callEvent(new PlayerDeathEvent(player));
        return player;
    }

    public static void main(String[] args) throws Exception {
        var plugin = load();
        for(var in = new Scanner(System.in); in.hasNextLine();) play(in.nextLine());
        System.out.println(server.players);
        plugin.onDisable();
    }
}
