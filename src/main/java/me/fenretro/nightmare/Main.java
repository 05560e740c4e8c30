/*
 * Enables the plugin: on startup it stores itself in a static field, writes the bundled config
 * file if none exists yet, hands the nightmare command to a CommandHandler and registers four
 * event listeners.
 */
package me.fenretro.nightmare;

import me.fenretro.nightmare.listeners.OnPlayerDeathEvent;
import me.fenretro.nightmare.listeners.OnPlayerInteractEvent;
import me.fenretro.nightmare.listeners.OnPlayerQuitEvent;
import me.fenretro.nightmare.listeners.OnPlayerRespawnEvent;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Null until onEnable runs; the tests read the plugin's config through it.
     */
    public static Main Main;

    @Override
    public void onEnable() {
        Main = this;
        saveDefaultConfig();
        getCommand("nightmare").setExecutor(new CommandHandler());
        getServer().getPluginManager().registerEvents(new OnPlayerInteractEvent(), this);
        getServer().getPluginManager().registerEvents(new OnPlayerDeathEvent(), this);
        getServer().getPluginManager().registerEvents(new OnPlayerRespawnEvent(), this);
        getServer().getPluginManager().registerEvents(new OnPlayerQuitEvent(), this);
    }

}
