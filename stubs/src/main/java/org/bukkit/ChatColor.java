// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
    public static String translateAlternateColorCodes(char code, String text){
        // Uppercase codes are left as they are here, unlike Bukkit, which also translates them.
        return text.replaceAll(code + "(?=[0-9a-fk-or])", "\u00a7");
    }
}
