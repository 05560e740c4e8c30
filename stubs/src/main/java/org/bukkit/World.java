// Stand-in for Bukkit's World.
package org.bukkit;

public class World {

    public void strikeLightningEffect(Location location) { System.out.println("Lightning flashes"); }
}
