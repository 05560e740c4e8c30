/*
 * After a marked player respawns, waits the configured number of ticks, then sends the configured
 * message with a pickup sound, gives back the inventory and armor saved at death and clears the
 * mark.
 */
package me.fenretro.nightmare.listeners;

import me.fenretro.nightmare.Main;
import me.fenretro.nightmare.utils.ColorTranslate;
import me.fenretro.nightmare.utils.DataStorage;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class OnPlayerRespawnEvent implements Listener {

    private DataStorage ds = DataStorage.getInstance();
    private ColorTranslate ct = new ColorTranslate();


    @EventHandler
    public void onPlayerSpawn(PlayerRespawnEvent e){
        Player p = e.getPlayer();
        if(ds.hasNightmare.contains(p)){
            // The delay in ticks is StuffBackAfter, read at each respawn; until the task runs, the
            // mark stays set and the items stay in storage.
            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.Main, new Runnable() {

                @Override
                public void run() {
                    // A quit gave the items back already.
                    if(!ds.hasNightmare.contains(p)) return;
                    p.sendMessage(ct.cc(Main.Main.getConfig().getString("NightMareMessage")));
                    p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    // remove returns each saved array and takes it out of storage in the same
                    // step.
                    p.getInventory().setContents(ds.invsave.remove(p));
                    p.getInventory().setArmorContents(ds.armorsave.remove(p));
                    ds.hasNightmare.remove(p);


                }
            }, Main.Main.getConfig().getInt("StuffBackAfter"));

        }

    }

}
