package me.fenretro.nightmare.listeners;

import me.fenretro.nightmare.utils.DataStorage;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class OnPlayerQuitEvent implements Listener {

    private DataStorage ds = DataStorage.getInstance();

    @EventHandler
    public void onLeave(PlayerQuitEvent e){
        Player p = e.getPlayer();
        // A player who quits while marked gets the saved items put back before leaving; the mark
        // and the saved copies are cleared.
        if(ds.hasNightmare.contains(p)){
            p.getInventory().setContents(ds.invsave.remove(p));
            p.getInventory().setArmorContents(ds.armorsave.remove(p));
            ds.hasNightmare.remove(p);

        }

    }

}
