/*
 * When a player marked by a nightmare dies, stores their inventory and armor in the shared storage
 * and clears the drops so nothing falls to the ground; the respawn or quit listener hands the
 * stored items back.
 */
package me.fenretro.nightmare.listeners;

import me.fenretro.nightmare.utils.DataStorage;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class OnPlayerDeathEvent implements Listener {

    private DataStorage ds = DataStorage.getInstance();

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e){
        if(e.getEntity() instanceof Player){
            Player p = e.getEntity();
            if(ds.hasNightmare.contains(p)){
                if(e.getDrops() == null) return;
                ds.invsave.put(p, p.getInventory().getContents());
                ds.armorsave.put(p, p.getInventory().getArmorContents());
                e.getDrops().clear();

            }

        }

    }

}
