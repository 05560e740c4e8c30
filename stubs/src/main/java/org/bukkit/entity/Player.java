// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Location location = new Location();
    public boolean op, sleeping;

    public Player(String name) { this.name = name; }
    public boolean isSleeping() { return sleeping; }
    public PlayerInventory getInventory() { return inventory; }
    public Location getLocation() { return location; }
    /**
     * Every permission is granted exactly when op is set.
     */
    public boolean hasPermission(String name) { return op; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("[" + name + "] hears " + sound);
    }

    public void setHealth(double health) {
        // A positive value is ignored here, unlike Bukkit, which sets the health.
        if (health > 0) return;
        sleeping = false;
        List<ItemStack> drops = inventory.getStacks();
        Bukkit.getServer().getPluginManager().callEvent(new PlayerDeathEvent(this, drops));
        System.out.println(name + " died, dropping " + drops);
        inventory.setContents(new ItemStack[36]);
        inventory.setArmorContents(new ItemStack[4]);
    }
}
