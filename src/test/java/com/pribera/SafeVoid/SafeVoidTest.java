/*
 * Drives the plugin through the stub server. Each test writes a config.yml with a fixed
 * Enabled-Message plus its own keys, loads the plugin and replays scripted player lines. It then
 * compares what the player from the last line was sent and where it was teleported.
 */
package com.pribera.SafeVoid;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class SafeVoidTest {

    //Plays the lines with these config.yml keys; returns the last player.
    private String play(String keys, String... lines) throws Exception {
        // The file is rewritten before load so it is read in place of the defaults, then deleted
        // once load has read it.
        Path config = Files.writeString(Files.createDirectories(Path.of("plugins/SafeVoid")).resolve("config.yml"), "Enabled-Message: in\n" + keys);
        Bukkit.load();
        Files.delete(config);
        Object player = null;
        for(String line : lines) player = Bukkit.play(line);
        // The Player stub is a list, so this is everything it was sent or teleported to, in order.
        return "" + player;
    }

    @Test
    public void enableReadsTheEditedConfig() throws Exception {
        assertEquals("[in, Location[world=world, x=0.0, y=64.0, z=0.0], \u00a7aSaved!]", play("", "Steve op", "Steve /safevoid", "Steve VOID"));
    }

    @Test
    public void toggleNeedsThePermission() throws Exception {
        assertEquals("[\u00a7cNo permission, in, \u00a7cSafeVoid off, \u00a7cUse /safevoid!]", play("", "Steve /safevoid", "Steve op", "Steve /safevoid", "Steve /safevoid", "Steve VOID"));
    }

    @Test
    public void rescueRunsTheIslandCommandOnVoidDamage() throws Exception {
        assertEquals("[in, Unknown command, \u00a7aSaved!]", play("Teleport-To-Spawn: false\nTeleport-To-Island: true", "Steve op", "Steve /safevoid", "Steve FALL", "Steve VOID"));
    }

    @Test
    public void deathMessageUnlessNullOrWithoutCause() throws Exception {
        // Steve takes void damage twice, before and after becoming op, yet only one message is
        // expected.
        assertEquals("[\u00a7cYou fell]", play("Forgot-To-Enable-SafeVoid: 'null'", "Steve VOID", "Steve op", "Steve VOID"));
        // Bob never took damage, so his last damage cause is null; this passes as long as no
        // listener throws.
        Bukkit.callEvent(new org.bukkit.event.entity.PlayerDeathEvent(Bukkit.play("Bob op")));
    }
}
